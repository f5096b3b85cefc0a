package ndrive;

import android.content.Context;

/** A player part made from the context set on it. */
public final class ContextSupplier {
    public Context context;
}
