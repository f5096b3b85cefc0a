/*
 * Lifecycle callback whose type picks one of three jobs for its fragment. Type 0 keeps a pending
 * result bundle across state save and restore and delivers it on start or resume. Type 1 applies
 * the fragment's title through its locale manager on resume when the fragment is on top of its
 * stack. Type 2 pushes true on resume and false on pause into the fragment's visibility subject.
 * Each callback switches on type and ignores any type it has no case for.
 */
package ndrive;

import android.os.Bundle;

public final class FragmentLifecycleAdapter extends FragmentLifecycleListener {
    public final int type;
    public final BaseFragment fragment;

    public FragmentLifecycleAdapter(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResumed(BaseFragment baseFragment) {
        switch (this.type) {
            case 0:
                // A result sent between this screen's start and resume (a pop starts all the screens
                // it brings back before it resumes any) is handed over now, not at the next start.
                onFragmentStarted(baseFragment);
                return;
            case 1:
                BaseFragment owner = this.fragment;
                // A covered fragment's resume leaves the visible title alone, and a null title
                // config keeps the current title.
                if (((FragmentManagerWrapper) owner.fragmentStack).isOnTop(owner)) {
                    ResourceKey titleConfig = owner.getTitleConfig();
                    if (titleConfig != null) {
                        owner.localeManager.applyTitle(titleConfig);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                this.fragment.visibleSubject.onNext(Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentPaused(BaseFragment baseFragment) {
        switch (this.type) {
            case 2:
                this.fragment.visibleSubject.onNext(Boolean.FALSE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentCreated(BaseFragment baseFragment, Bundle bundle) {
        switch (this.type) {
            case 0:
                // A null bundle means nothing was saved, and any existing pending bundle is kept.
                if (bundle != null) {
                    Bundle pendingResult = bundle.getBundle("NFragmentPendingResult");
                    BaseFragment owner = this.fragment;
                    // Overwrites any pending bundle, with null if the saved state has no entry
                    // under this key.
                    owner.pendingBundle = pendingResult;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentStarted(BaseFragment baseFragment) {
        switch (this.type) {
            case 0:
                BaseFragment owner = this.fragment;
                Bundle bundle = owner.pendingBundle;
                // Cleared after delivery so the resume path, which calls this method again, and
                // later starts don't deliver the same result twice.
                if (bundle != null) {
                    owner.onResultReceived(bundle);
                    owner.pendingBundle = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentSaveInstanceState(BaseFragment baseFragment, Bundle bundle) {
        switch (this.type) {
            case 0:
                Bundle pendingResult = this.fragment.pendingBundle;
                if (pendingResult != null) {
                    // Written under the key onFragmentCreated reads, so an undelivered result
                    // survives the fragment being saved and recreated.
                    bundle.putBundle("NFragmentPendingResult", pendingResult);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
