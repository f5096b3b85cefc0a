// Stand-in for the ads SDK's dependency graph (ads are not served here): a context with its kit.
package ndrive;

import android.content.Context;

public final class ContextSettings {
    public final Context context;
    public final Object kit;

    public ContextSettings(Context context, Object kit) {
        this.context = context;
        this.kit = kit;
    }
}
