/*
 * Turns each screen request into a fragment transition, choosing automotive or regular screens by
 * the mode fixed at construction. Each navigation method switches on mode, builds an argument
 * bundle where needed, and drives the wrapped fragment manager in one of three ways. pushFragment
 * adds a screen with arguments. showFragment takes an explicit transition mode. A chain of two
 * createTransaction results handed to commit places a child screen over its parent. Several
 * screens are the same in both modes, and a few methods do nothing outside mode 0.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.authentication.AutomotiveActivationRequiredFragment;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.NearByFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.startup.SplashFragment;
import com.sysator.ui.startup.StartupErrorFragment;
import com.sysator.ui.store.RemoveAdsFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreUpdatesLoadFragment;
import com.sysator.ui.support.HelpCenterFragment;
import com.sysator.ui.support.SupportFragment;

public final class ScreenNavigator {

    /** 0 selects the automotive screens, anything else the regular ones. */
    public final int mode;

    /**
     * Typed as TagInterface, but every branch that navigates casts it to FragmentManagerWrapper,
     * so any other implementation throws ClassCastException on the first navigation call.
     */
    public final TagInterface fragmentManager;

    /**
     * mode is set only here; the value 0 selects automotive screens, and every other value takes
     * the default branches.
     */
    public ScreenNavigator(TagInterface fragmentManagerWrapper, int i) {
        this.mode = i;
        this.fragmentManager = fragmentManagerWrapper;
    }

    private void noOp() {
    }

    private void doNothing() {
    }

    private void skip() {
    }

    /**
     * Returns the class without touching the fragment manager; mode 0 gives the automotive
     * navigation screen.
     */
    public final Class getNavigationFragmentClass() {
        switch (this.mode) {
            case 0:
                return AutomotiveNavigationFragment.class;
            default:
                return NavigationFragment.class;
        }
    }

    /**
     * Makes the same mode choice as getNavigationFragmentClass, for the route planner, and
     * likewise performs no cast.
     */
    public final Class getRoutePlannerFragmentClass() {
        switch (this.mode) {
            case 0:
                return AutomotiveRoutePlannerFragment.class;
            default:
                return RoutePlannerFragment.class;
        }
    }

    /**
     * Only mode 0 pushes the activation-required screen, with no arguments; in any other mode the
     * call returns without navigating.
     */
    public final void showActivationRequired() {
        switch (this.mode) {
            case 0:
                ((FragmentManagerWrapper) this.fragmentManager).pushFragment(null, AutomotiveActivationRequiredFragment.class);
                return;
            default:
                return;
        }
    }

    /**
     * Both modes push a category search screen with the result under "searchResult". The category
     * goes under "cor3PoiCategory" for automotive and under "topCategory" for regular, so each
     * fragment has to read its own key.
     */
    public final void showCategorySearch(SearchResult2 searchResult2, CategoryResult category) {
        TagInterface fragmentManager = this.fragmentManager;
        switch (this.mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("cor3PoiCategory", category);
                bundle.putSerializable("searchResult", searchResult2);
                ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, AutomotiveCategorySearchFragment.class);
                return;
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("topCategory", category);
                bundle.putSerializable("searchResult", searchResult2);
                ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, CategorySearchFragment.class);
                return;
            }
        }
    }

    /**
     * Both modes build arguments with DetailsFragment.createArguments(result, true, false), so the
     * automotive details screen receives the same argument layout. Only the fragment class
     * differs, and the caller supplies the transition.
     */
    public final void showDetails(SearchResult2 searchResult2, TransitionMode transitionMode) {
        switch (this.mode) {
            case 0: {
                Bundle bundle = DetailsFragment.createArguments(searchResult2, true, false);
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveDetailsFragment.class, bundle, transitionMode);
                return;
            }
            default: {
                Bundle bundle = DetailsFragment.createArguments(searchResult2, true, false);
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(DetailsFragment.class, bundle, transitionMode);
                return;
            }
        }
    }

    /**
     * Automotive mode only opens its main settings, through showSettings. Regular mode chains
     * general settings (DISMISS_ALL_BUT_BOTTOM) with the locator list (ON_TOP) and hands both to a
     * single commit call.
     */
    public final void showLocatorsSelection() {
        switch (this.mode) {
            case 0:
                showSettings();
                return;
            default: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) this.fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(GeneralSettingsFragment.class, transitionMode),
                        fragmentManagerWrapper.createTransaction(LocatorsSelectionListFragment.class, TransitionMode.ON_TOP)));
                return;
            }
        }
    }

    /**
     * Automotive only: shows the main menu with MainMenuItem.MAP under "currentItem", using
     * DISMISS_ALL_BUT_BOTTOM; other modes ignore the call.
     */
    public final void showMainMenu() {
        switch (this.mode) {
            case 0: {
                MainMenuItem item = MainMenuItem.MAP;
                Bundle bundle = new Bundle();
                bundle.putSerializable("currentItem", item);
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(MainMenuFragment.class, bundle, transitionMode);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Both modes commit a two-transaction chain: the settings root first with
     * DISMISS_ALL_BUT_BOTTOM, then the voice screen second with ON_TOP. Only the fragment classes
     * differ by mode.
     */
    public final void showVoiceSettings() {
        TransitionMode onTop = TransitionMode.ON_TOP;
        TagInterface fragmentManager = this.fragmentManager;
        TransitionMode dismissAllButBottom = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
        switch (this.mode) {
            case 0: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(com.sysator.automotive.ui.settings.VoiceSettingsFragment.class, onTop)));
                return;
            }
            default: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                // In regular mode the voice settings screen goes on top of the general settings.
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(GeneralSettingsFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(SettingsFragmentBase.class, onTop)));
                return;
            }
        }
    }

    /**
     * Shows the mode's nearby parking screen with transition ON_TOP and a null argument bundle.
     */
    public final void showNearbyParking() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.ON_TOP;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveNearbyParkingFragment.class, null, transitionMode);
                return;
            }
            default: {
                TransitionMode transitionMode = TransitionMode.ON_TOP;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(NearbyParkingFragment.class, null, transitionMode);
                return;
            }
        }
    }

    /**
     * Automotive mode fills the bundle by hand, with a null "searchResult" and
     * NearByFilter.UNDEFINED under "tabSelect". Regular mode gets its bundle from
     * NearByFragment.createArguments(null, UNDEFINED). Both use DISMISS_ALL_BUT_BOTTOM.
     */
    public final void showNearby() {
        switch (this.mode) {
            case 0: {
                NearByFilter tab = NearByFilter.UNDEFINED;
                Bundle bundle = new Bundle();
                bundle.putSerializable("searchResult", null);
                bundle.putSerializable("tabSelect", tab);
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveNearbyFragment.class, bundle, transitionMode);
                return;
            }
            default: {
                Bundle bundle = NearByFragment.createArguments(null, NearByFilter.UNDEFINED);
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(NearByFragment.class, bundle, transitionMode);
                return;
            }
        }
    }

    /**
     * Same as showNearby, except that NearByFilter.CATEGORIES is passed as the tab selection in
     * both modes.
     */
    public final void showNearbyCategories() {
        switch (this.mode) {
            case 0: {
                NearByFilter tab = NearByFilter.CATEGORIES;
                Bundle bundle = new Bundle();
                bundle.putSerializable("searchResult", null);
                bundle.putSerializable("tabSelect", tab);
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveNearbyFragment.class, bundle, transitionMode);
                return;
            }
            default: {
                Bundle bundle = NearByFragment.createArguments(null, NearByFilter.CATEGORIES);
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(NearByFragment.class, bundle, transitionMode);
                return;
            }
        }
    }

    /**
     * Identical to showDetails, except that the createArguments flags are swapped to (false,
     * true).
     */
    public final void showDetailsVariant(SearchResult2 searchResult2, TransitionMode transitionMode) {
        switch (this.mode) {
            case 0: {
                Bundle bundle = DetailsFragment.createArguments(searchResult2, false, true);
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveDetailsFragment.class, bundle, transitionMode);
                return;
            }
            default: {
                Bundle bundle = DetailsFragment.createArguments(searchResult2, false, true);
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(DetailsFragment.class, bundle, transitionMode);
                return;
            }
        }
    }

    /**
     * Behaves the same in both modes. An offer whose source type is 8 is pushed to
     * RemoveAdsFragment, with the whole offer under "fullOffer". Any other type goes to
     * StoreOfferDetailsFragment with arguments from its createArguments. The offer's source must
     * be non-null.
     */
    public final void showOffer(ProductOffer2 productOffer2) {
        switch (this.mode) {
            case 0: {
                int type = productOffer2.source.type;
                TagInterface fragmentManager = this.fragmentManager;
                if (type == 8) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fullOffer", productOffer2);
                    ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, RemoveAdsFragment.class);
                } else {
                    Bundle bundle = StoreOfferDetailsFragment.createArguments(productOffer2);
                    ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, StoreOfferDetailsFragment.class);
                }
                return;
            }
            default: {
                int type = productOffer2.source.type;
                TagInterface fragmentManager = this.fragmentManager;
                if (type == 8) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fullOffer", productOffer2);
                    ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, RemoveAdsFragment.class);
                } else {
                    Bundle bundle = StoreOfferDetailsFragment.createArguments(productOffer2);
                    ((FragmentManagerWrapper) fragmentManager).pushFragment(bundle, StoreOfferDetailsFragment.class);
                }
                return;
            }
        }
    }

    /**
     * Automotive only: shows recent quick searches with no arguments, using
     * DISMISS_ALL_BUT_BOTTOM; other modes do nothing.
     */
    public final void showQuickRecents() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveQuickRecentsFragment.class, null, transitionMode);
                return;
            }
            default:
                return;
        }
    }

    /**
     * The default bundle is always built and then replaced when a query is given, so a null query
     * becomes the empty string. For example, showQuickSearch(null, true, t) in automotive mode
     * passes "query"="" and "keyboardFirstTime"=true. Regular mode builds the same defaults
     * through QuickSearchFragment.newArguments with tab UNDEFINED.
     */
    public final void showQuickSearch(String str, boolean z, TransitionMode transitionMode) {
        switch (this.mode) {
            case 0: {
                Bundle bundle = new Bundle();
                bundle.putString("query", "");
                bundle.putBoolean("keyboardFirstTime", z);
                if (str != null) {
                    bundle = new Bundle();
                    bundle.putString("query", str);
                    bundle.putBoolean("keyboardFirstTime", z);
                }
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveQuickSearchFragment.class, bundle, transitionMode);
                return;
            }
            default: {
                QuickSearchTab tab = QuickSearchTab.UNDEFINED;
                Bundle bundle = QuickSearchFragment.newArguments("", tab, z);
                Bundle bundle2 = str != null ? QuickSearchFragment.newArguments(str, tab, z) : bundle;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(QuickSearchFragment.class, bundle2, transitionMode);
                return;
            }
        }
    }

    /**
     * Shows the mode's settings root with no arguments, using DISMISS_ALL_BUT_BOTTOM;
     * showLocatorsSelection reuses this in automotive mode.
     */
    public final void showSettings() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment.class, null, transitionMode);
                return;
            }
            default: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(GeneralSettingsFragment.class, null, transitionMode);
                return;
            }
        }
    }

    /**
     * Both branches show the same SplashFragment with the caller's transition, so mode does not
     * change the result.
     */
    public final void showSplash(TransitionMode transitionMode) {
        switch (this.mode) {
            case 0:
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(SplashFragment.class, null, transitionMode);
                return;
            default:
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(SplashFragment.class, null, transitionMode);
                return;
        }
    }

    /**
     * Shows the mode's own startup error screen with no arguments, using DISMISS_ALL_BUT_BOTTOM.
     */
    public final void showStartupError() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(AutomotiveStartupErrorFragment.class, null, transitionMode);
                return;
            }
            default: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(StartupErrorFragment.class, null, transitionMode);
                return;
            }
        }
    }

    /**
     * Independent of mode: the store is shown with no arguments, using DISMISS_ALL_BUT_BOTTOM.
     */
    public final void showStore() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(StoreFragment.class, null, transitionMode);
                return;
            }
            default: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(StoreFragment.class, null, transitionMode);
                return;
            }
        }
    }

    /**
     * Independent of mode; showHelpCenter calls this before pushing its own screen.
     */
    public final void showSupport() {
        switch (this.mode) {
            case 0: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(SupportFragment.class, null, transitionMode);
                return;
            }
            default: {
                TransitionMode transitionMode = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
                ((FragmentManagerWrapper) this.fragmentManager).showFragment(SupportFragment.class, null, transitionMode);
                return;
            }
        }
    }

    /**
     * Order matters here: showSupport runs first, so its DISMISS_ALL_BUT_BOTTOM transition is
     * issued before the help center is pushed. Swapping the two calls would issue the dismissal
     * after the push.
     */
    public final void showHelpCenter() {
        switch (this.mode) {
            case 0:
                showSupport();
                ((FragmentManagerWrapper) this.fragmentManager).pushFragment(null, HelpCenterFragment.class);
                return;
            default:
                showSupport();
                ((FragmentManagerWrapper) this.fragmentManager).pushFragment(null, HelpCenterFragment.class);
                return;
        }
    }

    /**
     * Both modes commit one chain: the store with DISMISS_ALL_BUT_BOTTOM first, then the updates
     * loader with ON_TOP.
     */
    public final void showStoreUpdates() {
        TransitionMode onTop = TransitionMode.ON_TOP;
        TagInterface fragmentManager = this.fragmentManager;
        TransitionMode dismissAllButBottom = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
        switch (this.mode) {
            case 0: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(StoreFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(StoreUpdatesLoadFragment.class, onTop)));
                return;
            }
            default: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(StoreFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(StoreUpdatesLoadFragment.class, onTop)));
                return;
            }
        }
    }

    /**
     * Automotive mode chains its main settings with its sound navigation settings screen; regular
     * mode chains general settings with SoundSettingsFragment. In both, the root comes first with
     * DISMISS_ALL_BUT_BOTTOM and the child second with ON_TOP.
     */
    public final void showSoundNavigationSettings() {
        TransitionMode onTop = TransitionMode.ON_TOP;
        TagInterface fragmentManager = this.fragmentManager;
        TransitionMode dismissAllButBottom = TransitionMode.DISMISS_ALL_BUT_BOTTOM;
        switch (this.mode) {
            case 0: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(com.sysator.automotive.ui.settings.SoundNavigationSettingsFragment.class, onTop)));
                return;
            }
            default: {
                FragmentManagerWrapper fragmentManagerWrapper = (FragmentManagerWrapper) fragmentManager;
                fragmentManagerWrapper.commit(fragmentManagerWrapper.chain(
                        fragmentManagerWrapper.createTransaction(GeneralSettingsFragment.class, dismissAllButBottom),
                        fragmentManagerWrapper.createTransaction(SoundSettingsFragment.class, onTop)));
                return;
            }
        }
    }
}
