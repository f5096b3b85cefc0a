package ndrive;

import kotlin.jvm.internal.Lambda;

/**
 * Reads the licensing library once it is ready (the argument is the ready signal): 0 emits the
 * licensed files one by one, 2 the offers, 3 the paths of files the library no longer licenses;
 * 4 (the refresh) answers the library's status.
 */
public final class LicenseStateLambda extends Lambda implements Invoker {
    public final LicenseStateHolder owner;
    public final int kind;

    public LicenseStateLambda(LicenseStateHolder owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ready) {
        switch (kind) {
            case 0:
                return Observable2.fromIterable((Iterable) owner.licensing.getLicenses());
            case 2:
                return Observable2.fromIterable((Iterable) owner.licensing.getOffers());
            case 3:
                return Observable2.fromIterable((Iterable) owner.licensing.getObsoleteFiles());
            default:
                return owner.licensing.getStatus();
        }
    }
}
