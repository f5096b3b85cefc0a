/*
 * Headless fragment that passes its host activity's lifecycle events to that activity's
 * LifecycleRegistry. install adds one instance per activity, found again by a fixed tag. On API 29
 * and later install also calls LifecycleCallbacks.registerIn, and the fragment's own callbacks
 * then dispatch nothing.
 */
package ndrive;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleReportFragment extends Fragment {
    public LifecycleReportFragment() {}

    /**
     * The int argument is ignored; install creates the fragment through this constructor.
     */
    public LifecycleReportFragment(int i) {}

    public final void dispatchEvent(Lifecycle.Event event) {
        // Does nothing on API 29 and later; for those versions install registers
        // LifecycleCallbacks instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            notifyLifecycle(getActivity(), event);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
    }

    public static void notifyLifecycle(Activity activity, Lifecycle.Event event) {
        // Activities that are not LifecycleOwner, or whose Lifecycle is not a LifecycleRegistry,
        // are ignored without error.
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void install(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LifecycleCallbacks.registerIn(activity);
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated install calls from adding a second fragment to the same
        // activity.
        if (null == fragmentManager.findFragmentByTag(REPORT_FRAGMENT_TAG)) {
            fragmentManager
                    .beginTransaction()
                    .add(new LifecycleReportFragment(0), REPORT_FRAGMENT_TAG)
                    .commit();

            // Runs the commit at once, so the fragment is attached before install returns and a
            // second call finds it by tag.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Fixed tag under which the fragment is added and looked up.
     */
    private static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle" + ".LifecycleDispatcher" + ".report_fragment_tag";
}
