/*
 * Listens to fragment lifecycle callbacks in one of two modes. The one-argument constructor makes
 * an event publisher that forwards every callback to a subject. The two-argument constructor makes
 * a per-fragment cleanup hook. Every branch casts target without checking, so the kind must match
 * the constructor used and, for cleanup kinds, the fragment class.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.near_by.CategoriesFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.quick_search.QuickEditFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreProductsFragment;

/**
 * One observer serving several roles by kind. Kind 5 republishes each lifecycle callback as a
 * LifecycleEvent2 on a StateSubject. Kind 6 emits the matching FragmentLifecycleEvent on a
 * LifecycleSubject. Other kinds hold a fragment and react only to view destruction.
 */
public final class FragmentLifecycleObserver extends FragmentLifecycleListener {
    /**
     * Fixed at construction and read by every callback to choose its branch.
     */
    public final int kind;
    /**
     * Holds either the subject created by the one-argument constructor or the fragment passed to
     * the two-argument one.
     */
    public final Object target;

    /**
     * This constructor gives kind 6 a LifecycleSubject and every other kind a StateSubject. Only
     * kinds 5 and 6 are usable from here. Any other kind would fail its cast in
     * onFragmentViewDestroyed.
     */
    public FragmentLifecycleObserver(int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.target = LifecycleSubject.createWithValue(null, false);
                return;
            default:
                this.target = new StateSubject();
                return;
        }
    }

    @Override
    public void onFragmentStopped(BaseFragment baseFragment) {
        // Every lifecycle callback has the same shape. Kind 5 publishes the same-named constant
        // from LifecycleEvent2, kind 6 does so from FragmentLifecycleEvent, and every other kind
        // returns without doing anything.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.STOP);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.STOP);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentCreated(BaseFragment baseFragment, Bundle bundle) {
        // The saved-state bundle is not forwarded; subscribers learn only that creation happened.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.CREATE);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.CREATE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentResumed(BaseFragment baseFragment) {
        // The fragment argument is ignored here and in every other callback. Events therefore do
        // not say which fragment raised them, and subscribers must rely on one observer per
        // fragment.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.RESUME);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.RESUME);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentDetached(BaseFragment baseFragment) {
        // Cleanup kinds ignore detach; their only work happens in onFragmentViewDestroyed.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.DETACH);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.DETACH);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentStarted(BaseFragment baseFragment) {
        // START is published here and STOP in onFragmentStopped, so a subscriber can pair the two.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.START);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.START);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentDestroyed(BaseFragment baseFragment) {
        // DESTROY is separate from DESTROY_VIEW, which onFragmentViewDestroyed publishes. A
        // subscriber that releases view state must watch for the latter.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.DESTROY);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.DESTROY);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentAttached(BaseFragment baseFragment, Activity activity) {
        // The activity argument is dropped; only the event is published.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.ATTACH);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.ATTACH);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFragmentViewDestroyed(BaseFragment baseFragment) {
        // This is the only callback in which cleanup kinds act. Each clears the view-bound field
        // of its held fragment, so the fragment no longer references it once the view is gone.
        // Each then calls removeCallback with this observer.
        switch (this.kind) {
            case 0:
                AutomotiveNearbyParkingFragment automotiveNearbyParkingFragment = (AutomotiveNearbyParkingFragment) this.target;
                automotiveNearbyParkingFragment.adapter = null;
                automotiveNearbyParkingFragment.removeCallback(this);
                return;
            case 1:
                AutomotiveRoutePlannerFragment automotiveRoutePlannerFragment = (AutomotiveRoutePlannerFragment) this.target;
                automotiveRoutePlannerFragment.alternativesAdapter = null;
                automotiveRoutePlannerFragment.removeCallback(this);
                return;
            case 2:
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.target;
                categoriesFragment.adapter = null;
                categoriesFragment.removeCallback(this);
                return;
            case 3:
                CategorySearchFragment categorySearchFragment = (CategorySearchFragment) this.target;
                categorySearchFragment.adapter = null;
                categorySearchFragment.removeCallback(this);
                return;
            case 4:
                LocatorsSelectionListFragment locatorsSelectionListFragment = (LocatorsSelectionListFragment) this.target;
                locatorsSelectionListFragment.adapter = null;
                locatorsSelectionListFragment.removeCallback(this);
                return;
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.DESTROY_VIEW);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.DESTROY_VIEW);
                return;
            case 7:
                NearbyParkingFragment nearbyParkingFragment = (NearbyParkingFragment) this.target;
                nearbyParkingFragment.adapter = null;
                nearbyParkingFragment.removeCallback(this);
                return;
            case 8:
                QuickEditFragment quickEditFragment = (QuickEditFragment) this.target;
                quickEditFragment.adapter = null;
                quickEditFragment.removeCallback(this);
                return;
            case 9:
                RoutePlannerFragment routePlannerFragment = (RoutePlannerFragment) this.target;
                // Kind 9 clears overviewMode rather than an adapter.
                routePlannerFragment.overviewMode = null;
                routePlannerFragment.removeCallback(this);
                return;
            case 10:
                StoreFragment storeFragment = (StoreFragment) this.target;
                storeFragment.adapter = null;
                storeFragment.removeCallback(this);
                return;
            case 11:
                StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) this.target;
                storeOfferDetailsFragment.adapter = null;
                storeOfferDetailsFragment.removeCallback(this);
                return;
            default:
                // Every kind above 11 lands here and assumes a StoreProductsFragment.
                StoreProductsFragment storeProductsFragment = (StoreProductsFragment) this.target;
                storeProductsFragment.adapter = null;
                storeProductsFragment.removeCallback(this);
                return;
        }
    }

    @Override
    public void onFragmentPaused(BaseFragment baseFragment) {
        // PAUSE pairs with RESUME from onFragmentResumed.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.PAUSE);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.PAUSE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onFragmentViewCreated(BaseFragment baseFragment, ViewGroup viewGroup, Bundle bundle) {
        // The container and bundle arguments are not forwarded.
        switch (this.kind) {
            case 5:
                ((StateSubject) this.target).onNext(LifecycleEvent2.CREATE_VIEW);
                return;
            case 6:
                ((LifecycleSubject) this.target).onNext(FragmentLifecycleEvent.CREATE_VIEW);
                return;
            default:
                return;
        }
    }

    /**
     * Pairs a fragment with a kind that names its class. Kinds 5 and 6 must not be used here,
     * because their branches would cast the fragment to a subject type.
     */
    public FragmentLifecycleObserver(PresenterFragment presenterFragment, int i) {
        this.kind = i;
        this.target = presenterFragment;
    }
}
