package ndrive;

import java.util.Set;

/**
 * The ads graph's bindings made from a provider set; kind picks which. Kind 2 is the impression
 * listeners' wrapper (AdRequestComponent reads it as ImpressionListenerWrapper); what kinds 1, 4
 * and 29 build is told nowhere: get() refuses them.
 */
public final class SetSourceFactory implements Supplier {
    public final int kind;
    public final Supplier source;

    public SetSourceFactory(Supplier source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new ImpressionListenerWrapper((Set) this.source.get());
            default:
                throw new UnsupportedOperationException("SetSourceFactory kind " + this.kind + " has no binding");
        }
    }
}
