/*
 * Holds one Context as a BaseCallback and adds no behavior of its own.
 */
package ndrive;

import android.content.Context;

public final class ContextHolder implements BaseCallback {
    public final Context context;

    public ContextHolder(Context ctx) {
        this.context = ctx;
    }
}
