/*
 * Base for lifecycle hooks: FragmentLifecycleDispatcher calls one method per step, and a subclass
 * overrides only the steps it needs.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * A hook into a BaseFragment's lifecycle (BaseFragment.addCallback); each method does nothing
 * until a subclass overrides it.
 */
public abstract class FragmentLifecycleListener {
    public void onFragmentAttached(BaseFragment fragment, Activity activity) {}
    /**
     * The two onFragmentViewCreated overloads below differ only by ViewGroup versus View;
     * overriding one leaves the other a no-op.
     */
    public void onFragmentCreated(BaseFragment fragment, Bundle savedInstanceState) {}
    /** onCreateView, before the layout is inflated. */
    public void onFragmentViewCreated(BaseFragment fragment, ViewGroup container, Bundle savedInstanceState) {}
    /** onViewCreated, with the inflated view. */
    public void onFragmentViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {}
    public void onFragmentActivityCreated(BaseFragment fragment, Bundle savedInstanceState) {}
    public void onFragmentStarted(BaseFragment fragment) {}
    public void onFragmentResumed(BaseFragment fragment) {}
    public void onFragmentShown(BaseFragment fragment) {}
    public void onFragmentResumeRequested(BaseFragment fragment) {}
    public void onFragmentPaused(BaseFragment fragment) {}
    public void onFragmentStopped(BaseFragment fragment) {}
    public void onFragmentSaveInstanceState(BaseFragment fragment, Bundle outState) {}
    /**
     * FragmentViewDelegate makes this method and the View overload of onFragmentViewCreated final,
     * forwarding them to its own onDestroyView and onViewCreated.
     */
    public void onFragmentViewDestroyed(BaseFragment fragment) {}
    public void onFragmentPreDestroy(BaseFragment fragment) {}
    public void onFragmentDestroyed(BaseFragment fragment) {}
    public void onFragmentDetached(BaseFragment fragment) {}
}
