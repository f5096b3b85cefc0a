/*
 * Routes one accept(value) callback to one of many targets, with the branch chosen by the integer
 * type fixed at construction. Each type code casts the stored target, and for most codes the
 * incoming value, to the classes that code expects, then does one action such as logging a screen,
 * pushing into a subject or setting a preference. A target of the wrong class for its type makes
 * the cast throw ClassCastException on the first accept. Any type outside 0 to 17 falls to the
 * default branch, which treats the target as an article repository and the value as a list of help
 * items.
 */
package ndrive;

import android.graphics.Rect;
import android.os.Bundle;

import com.sysator.ui.navigation.ReportsFragment;
import com.sysator.ui.onboard.OnboardSlidesFragment;
import com.sysator.ui.quick_search.QuickSearchTextFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.startup.SplashFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.support.RateMyAppDialogFragment;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class CallbackDispatcher2 implements Acceptor {
    /**
     * Selects the branch taken in accept and stays fixed for the life of the instance.
     */
    public final int type;
    /**
     * The receiver of the dispatched action; the class it must have depends on type.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the type second, the reverse of the field order.
     */
    public CallbackDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            case 0:
                ((ObservableFactory2) this.target).errorHandler.reportError((Throwable) value, false);
                return;
            case 1:
                OnboardSlidesFragment onboardSlidesFragment = (OnboardSlidesFragment) this.target;
                // Type 1 treats the value as a slide index: 0 to 4 each log one tutorial screen,
                // and any other index logs nothing.
                switch (((Integer) value)) {
                    case 0:
                        onboardSlidesFragment.localeManager.logScreen(ResourceKey.ONBOARDING_TUTORIAL_NO_COSTS);
                        return;
                    case 1:
                        onboardSlidesFragment.localeManager.logScreen(ResourceKey.ONBOARDING_TUTORIAL_TRAFFIC);
                        return;
                    case 2:
                        onboardSlidesFragment.localeManager.logScreen(ResourceKey.ONBOARDING_TUTORIAL_CAMERAS);
                        return;
                    case 3:
                        onboardSlidesFragment.localeManager.logScreen(ResourceKey.ONBOARDING_TUTORIAL_SUGGESTIONS);
                        return;
                    case 4:
                        onboardSlidesFragment.localeManager.logScreen(ResourceKey.ONBOARDING_TUTORIAL_DOWNLOADING);
                        return;
                    default:
                        return;
                }
            case 2:
                SearchResult2 searchResult2 = (SearchResult2) value;
                BaseFragment baseFragment = (BaseFragment) this.target;
                // Type 2 shows the dialog only while the fragment is resumed; otherwise the result
                // is dropped, not queued.
                if (baseFragment.isResumed()) {
                    baseFragment.showDialog(searchResult2);
                    return;
                }
                return;
            case 3:
                QuickSearchTextFragment quickSearchTextFragment = (QuickSearchTextFragment) this.target;
                // Type 3 refreshes the presenter's search task only when the tag set is enabled.
                if (((TagSet) value).enabled) {
                    quickSearchTextFragment.getPresenter().searchTask.refresh();
                    return;
                }
                return;
            case 4:
                ((ReportsFragment) this.target).requestDismiss();
                return;
            case 5:
                ((Logger4) this.target).error((Throwable) value);
                return;
            case 6:
                int defaultMode = RoutePlannerPresenter.DEFAULT_MODE;
                ((RoutePlannerPresenter) this.target).routeUpdateSubject.onNext(null);
                return;
            case 7:
                Rect rect = (Rect) value;
                RouteSimulationPresenter routeSimulationPresenter = ((RouteSimulationFragment) this.target).getPresenter();
                // Type 7 emits a copy of the Rect, so later changes the caller makes to its own
                // Rect do not reach subscribers.
                routeSimulationPresenter.simulationSubject.onNext(new Rect(rect));
                return;
            case 8:
                Boolean visible = (Boolean) value;
                int defaultIndex = RouteSimulationPresenter.DEFAULT_INDEX;
                NavigationSettings navigationSettings = (NavigationSettings) this.target;
                // Type 8 tolerates a null target. A true value applies avoid options (true, true,
                // true) and hides instructions; false applies (true, false, true) and shows them.
                if (navigationSettings != null) {
                    boolean booleanValue = visible;
                    ManeuverClient controlEvents = navigationSettings.dispatcher;
                    if (booleanValue) {
                        navigationSettings.applyAvoidOptions(true, true, true);
                        controlEvents.setParams(new InstructionsVisible(false));
                    } else {
                        navigationSettings.applyAvoidOptions(true, false, true);
                        controlEvents.setParams(new InstructionsVisible(true));
                    }
                }
                return;
            case 9:
                ((AtomicReference) this.target).set(value);
                return;
            case 10:
                ActionBarController actionBarController = (ActionBarController) this.target;
                // Type 10 tolerates a null target and ignores the value.
                if (actionBarController != null) {
                    actionBarController.refresh();
                    return;
                }
                return;
            case 11:
                SplashFragment splashFragment = (SplashFragment) this.target;
                // Type 11 dismisses the splash only when the startup flow says it should not be
                // shown.
                if (!splashFragment.startupFlowController.getShouldShowSplash()) {
                    splashFragment.requestDismiss();
                    return;
                }
                return;
            case 12:
                Pair3 pair3 = (Pair3) value;
                StoreOfferDetailsFragment storeOfferDetailsFragment = (StoreOfferDetailsFragment) this.target;
                // Type 12 reads the pair's first element as the decoration map and its second as
                // the item list, and sets the decorations before the adapter items.
                storeOfferDetailsFragment.itemDecoration.setDecorations((Map) pair3.first);
                storeOfferDetailsFragment.adapter.setItems((List) pair3.second);
                return;
            case 13:
                Pair3 pair = (Pair3) value;
                ((OffersViewModel) this.target).loadStarted = true;
                return;
            case 14:
                ((RatingPromptManager) this.target).sessionStore.onNext((JSONObject) value);
                return;
            case 15:
                Bundle bundle = new Bundle();
                bundle.putBoolean("maybeLater", true);
                ((FragmentManagerWrapper) ((TagInterface) this.target)).showFragment(RateMyAppDialogFragment.class, bundle, TransitionMode.ON_TOP);
                return;
            case 16:
                ((ConfigSource) this.target).update((Boolean) value);
                return;
            case 17:
                SkipPointState skipPointState = (SkipPointState) value;
                ProductOfferPresenter productOfferPresenter = (ProductOfferPresenter) this.target;
                // Type 17 sets the offer's active flag preference to TRUE only when the state's
                // first element is TRUE; false leaves the preference unchanged.
                if (((Boolean) skipPointState.first).booleanValue()) {
                    OfferPresenterState offerState = (OfferPresenterState) productOfferPresenter.state;
                    SearchResultSource searchResultSource = OfferPresenterState.properties[0];
                    ((BooleanPreference) offerState.activeFlag.preference).set(Boolean.TRUE);
                    return;
                }
                return;
            default:
                ArticleRepository articleRepository = (ArticleRepository) this.target;
                for (HelpItem helpItem : (List<HelpItem>) value) {
                    // An item is cached as id to name only when it is non-null, has view type 2
                    // and has a non-null id; any item failing a check is skipped.
                    if (!(helpItem == null || 2 != helpItem.getViewType() || helpItem.getId() == null)) {
                        articleRepository.articleCache.put(helpItem.getId().longValue(), helpItem.getName());
                    }
                }
                return;
        }
    }
}
