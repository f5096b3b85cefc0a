package ndrive;

import android.view.View;
import android.view.ViewTreeObserver;

import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;

/**
 * Global layout listeners. Kind 2: the car updates screen lays its error banner out again for
 * its new height. Kind 4: a screen's first layout after its view is made; a screen already
 * resumed and on top is then told it resumed (ResumeLayoutObserver waits for it).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object owner;
    public final int kind;

    public LayoutListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (kind == 2) {
            AutomotiveUpdatesFragment fragment = (AutomotiveUpdatesFragment) owner;
            AutomotiveUpdatesFragment.applyErrorViewPercentage(fragment,
                    fragment.updatesErrorView.getVisibility() == View.VISIBLE ? 1.0f : 0.0f);
            return;
        }
        ResumeLayoutObserver observer = (ResumeLayoutObserver) owner;
        if (observer.resumed) {
            return;
        }
        observer.resumed = true;
        BaseFragment fragment = observer.fragment;
        if (!observer.pendingScroll && fragment.isResumed() && ((FragmentManagerWrapper) fragment.fragmentStack).currentIndex < 0) {
            observer.pendingScroll = true;
            fragment.dispatchResume();
        }
    }
}
