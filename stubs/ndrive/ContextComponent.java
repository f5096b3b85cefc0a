// Stand-in for the context component an SDK part of the graph builds (ServiceFactory2 kind 11, a
// kind nothing builds): it holds the context; nothing calls it.
package ndrive;

import android.content.Context;

public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
