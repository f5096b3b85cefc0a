/*
 * Follows a fragment's lifecycle to attach a global layout listener to its view and to repeat its
 * resume dispatch. The view-created callback clears resumed and registers the listener, and
 * view-destroyed removes it again. onFragmentResumed repeats the fragment's resume dispatch only
 * when resumed is set, the fragment is resumed and its stack's current index is below zero, and
 * then records this in pendingScroll.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

public final class ResumeLayoutObserver extends FragmentLifecycleListener {
    public final LayoutListener layoutListener;
    public final BaseFragment fragment;
    public boolean resumed;
    public boolean pendingScroll;

    public ResumeLayoutObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
        this.resumed = false;
        this.pendingScroll = false;
        this.layoutListener = new LayoutListener(this, 4);
    }

    @Override // ndrive.FragmentLifecycleListener
    public final void onFragmentResumed(BaseFragment baseFragment) {
        // Cleared on every resume callback, so pendingScroll is true only right after a resume
        // that was dispatched again.
        this.pendingScroll = false;
        if (this.resumed) {
            BaseFragment fragment = this.fragment;
            if (fragment.isResumed() && ((FragmentManagerWrapper) fragment.fragmentStack).currentIndex < 0) {
                this.pendingScroll = true;
                fragment.dispatchResume();
            }
        }
    }

    @Override // ndrive.FragmentLifecycleListener
    public final void onFragmentViewCreated(BaseFragment baseFragment, View view, Bundle savedInstanceState) {
        this.resumed = false;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    @Override // ndrive.FragmentLifecycleListener
    public final void onFragmentViewDestroyed(BaseFragment baseFragment) {
        View view = this.fragment.getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        }
    }
}
