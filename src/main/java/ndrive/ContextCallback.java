/*
 * Each hook writes one debug line naming only the fragment's simple class name, so classes with
 * the same short name in different packages log alike; the activity given on attach is not logged.
 */
package ndrive;

import android.app.Activity;

/** Logs which screen is attached, shown and detached (a trail for crash reports). */
public final class ContextCallback extends FragmentLifecycleListener {
    /**
     * One logger shared by all instances.
     */
    public static final Logger4 LOG = LoggerFactory.create(ContextCallback.class).build();

    @Override
    public final void onFragmentAttached(BaseFragment fragment, Activity activity) {
        LOG.debug("attached %s", fragment.getClass().getSimpleName());
    }

    @Override
    public final void onFragmentShown(BaseFragment fragment) {
        LOG.debug("shown %s", fragment.getClass().getSimpleName());
    }

    @Override
    public final void onFragmentDetached(BaseFragment fragment) {
        LOG.debug("detached %s", fragment.getClass().getSimpleName());
    }
}
