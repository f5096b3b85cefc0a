/*
 * Fans each BaseFragment lifecycle step out to the registered FragmentLifecycleListener objects.
 * Every dispatch method copies the list and calls the matching hook on each listener in list
 * order. Nothing here orders the steps: the caller invokes the dispatch methods as the lifecycle
 * proceeds.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a BaseFragment's lifecycle on to its listeners in the order they were added. A copy of the
 * list is walked, so a listener may remove itself while it runs.
 */
public final class FragmentLifecycleDispatcher {
    /**
     * Listeners in call order; an entry listed twice is called twice per event.
     */
    public final List<FragmentLifecycleListener> callbacks = new ArrayList<>();

    /**
     * Walking a copy stops a listener that adds or removes entries during its call from breaking
     * the loop with a ConcurrentModificationException. A listener added mid-dispatch first hears
     * the next event, and one removed mid-dispatch still hears the current one.
     */
    private List<FragmentLifecycleListener> snapshot() {
        return new ArrayList<>(callbacks);
    }

    /**
     * No hook's exception is caught, so a listener that throws keeps the event from the listeners
     * after it.
     */
    public final void dispatchAttach(BaseFragment fragment, Activity activity) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentAttached(fragment, activity);
    }

    public final void dispatchCreate(BaseFragment fragment, Bundle savedInstanceState) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentCreated(fragment, savedInstanceState);
    }

    /**
     * Passing container as a ViewGroup selects the ViewGroup overload of onFragmentViewCreated at
     * compile time; dispatchViewCreated below reaches the View overload.
     */
    public final void dispatchCreateView(BaseFragment fragment, ViewGroup container, Bundle savedInstanceState) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentViewCreated(fragment, container, savedInstanceState);
    }

    public final void dispatchViewCreated(BaseFragment fragment, View view, Bundle savedInstanceState) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentViewCreated(fragment, view, savedInstanceState);
    }

    public final void dispatchActivityCreated(BaseFragment fragment, Bundle savedInstanceState) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentActivityCreated(fragment, savedInstanceState);
    }

    public final void dispatchStart(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentStarted(fragment);
    }

    public final void dispatchResume(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentResumed(fragment);
    }

    public final void dispatchShown(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentShown(fragment);
    }

    /**
     * Shown, resume-request and pre-destroy have no FragmentLifecycleEvent counterpart.
     */
    public final void dispatchResumeRequest(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentResumeRequested(fragment);
    }

    public final void dispatchPause(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentPaused(fragment);
    }

    public final void dispatchStop(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentStopped(fragment);
    }

    public final void dispatchSaveInstanceState(BaseFragment fragment, Bundle outState) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentSaveInstanceState(fragment, outState);
    }

    public final void dispatchDestroyView(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentViewDestroyed(fragment);
    }

    public final void dispatchPreDestroy(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentPreDestroy(fragment);
    }

    public final void dispatchDestroy(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentDestroyed(fragment);
    }

    public final void dispatchDetach(BaseFragment fragment) {
        for (FragmentLifecycleListener l : snapshot()) l.onFragmentDetached(fragment);
    }
}
