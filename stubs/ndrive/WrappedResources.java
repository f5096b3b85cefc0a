// Stand-in for AppCompat's tint-aware resources wrapper (AppCompat internals are not copied here):
// WrappedContextBase only tests whether a context's resources are already one.
package ndrive;

import android.content.res.Resources;

public class WrappedResources extends Resources {
    public WrappedResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
