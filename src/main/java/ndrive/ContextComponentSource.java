package ndrive;

import android.content.Context;

/** A player part made from the app's context. */
public final class ContextComponentSource implements ComponentSupplier {
    public final Context context;

    public ContextComponentSource(Context context) {
        this.context = context;
    }
}
