/*
 * Gesture listener that runs the stored action on each gesture, but only while the fragment is
 * resumed; other gestures are ignored.
 */
package ndrive;

public final class FragmentResumeTask extends GestureListenerAdapter {
    public final BaseFragment fragment;
    public final Action resumeAction;

    public FragmentResumeTask(BaseFragment baseFragment, Action pendingAction) {
        this.fragment = baseFragment;
        this.resumeAction = pendingAction;
    }

    @Override
    public final void onGesture() {
        if (this.fragment.isResumed()) {
            this.resumeAction.run();
        }
    }
}
