package ndrive;

import android.content.Context;

/**
 * Makes a service of the context on first use (it stands behind a ConfigValue). Kind 0: the input
 * method manager a text field shows its keyboard with. Kind 1 (no context): the measurement
 * sGTM flags.
 */
public final class ContextFactory implements ZeroArgFunction {
    public final Context context;
    public final int kind;

    public ContextFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public ContextFactory() {
        this(null, 1);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return context.getSystemService(Context.INPUT_METHOD_SERVICE);
            case 1:
                return new SgtmFlags();
            default:
                throw new IllegalArgumentException("No context service of kind " + kind);
        }
    }
}
