package ndrive;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import com.zendesk.sdk.model.helpcenter.SearchArticle;
import com.zendesk.sdk.model.helpcenter.help.HelpItem;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferActivationAdapterDelegate;
import com.sysator.ui.store.StoreOfferActivationFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreSectionAndUpdatesAdapterDelegate;
import com.sysator.automotive.ui.main_menu.MainMenuPageFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.ui.onboard.OnboardMapSelectorFragment;
import com.sysator.ui.quick_search.QuickEditFragment;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;
import com.sysator.ui.warning.ReportEventLineFragment;

/**
 * Click listener picked by an int kind. The two-argument form is the one view bindings use: its
 * kinds 0 to 5 are the ReportEventLineFragment buttons, in the order the binding sets them. The
 * three-argument form carries the value the clicked row or button stands for.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object arg;
    public final boolean bound;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.arg = null;
        this.bound = true;
    }

    public ClickHandler(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
        this.bound = false;
    }

    @Override
    public final void onClick(View view) {
        if (bound) {
            ReportEventLineFragment fragment = (ReportEventLineFragment) owner;
            switch (kind) {
                case 0:
                    fragment.onOppositeLaneClicked();
                    break;
                case 1:
                    fragment.onInThisLaneClicked();
                    break;
                case 2:
                    fragment.onDismissClicked();
                    break;
                case 3:
                    fragment.onDecreaseSpeedClicked();
                    break;
                case 4:
                    fragment.onIncreaseSpeedClicked();
                    break;
                case 5:
                    fragment.onSendClicked();
                    break;
            }
            return;
        }
        switch (kind) {
            case 0: {
                // A category picked in the filter dialog goes back to the screen that opened it.
                BaseFragment dialog = (BaseFragment) owner;
                Bundle bundle = new Bundle();
                bundle.putSerializable("resultCategory", (CategoryResult) arg);
                dialog.returnResultToParent(bundle);
                dialog.requestDismiss();
                break;
            }
            case 1: {
                // A discover section opens its results on top, as the phone's discover list does.
                AutomotiveDiscoverFragment fragment = (AutomotiveDiscoverFragment) owner;
                SearchCategoryData section = (SearchCategoryData) arg;
                DiscoverData discoverData = section.discoverData;
                fragment.localeManager.onDiscoverSelected(discoverData.id);
                Bundle bundle = new Bundle();
                bundle.putSerializable("discoverData", discoverData);
                bundle.putSerializable("searchResults", new ArrayList(section.results));
                bundle.putSerializable("originSearchResult", fragment.searchResult);
                fragment.navigateWithMode(AutomotiveDiscoverSearchFragment.class, bundle, TransitionMode.ON_TOP);
                break;
            }
            case 2:
                // A discover result opens its details on top.
                ((BaseFragment) owner).overlayHost.showDetails((SearchResult2) arg, TransitionMode.ON_TOP);
                break;
            case 3:
            case 7: {
                // An article row of the help centre: the article is loaded and then shown (the
                // view's onArticleSelected). The five numbers go to the page's css step, which
                // reads none of them.
                HelpCenterViewModel model = (HelpCenterViewModel) ((PresenterFragment) owner).getPresenter();
                model.fetchStructure(((HelpItem) arg).getId(), 0, 0, 0, 0, 0);
                break;
            }
            case 4:
            case 8: {
                // A search hit of the help centre: its article is loaded and then shown.
                HelpCenterViewModel model = (HelpCenterViewModel) ((PresenterFragment) owner).getPresenter();
                model.fetchStructure(((SearchArticle) arg).getArticle().getId(), 0, 0, 0, 0, 0);
                break;
            }
            case 11: {
                // A main menu tile: the map closes the menu, "more" turns to the next page, the
                // others open their screen.
                MainMenuPageFragment page = (MainMenuPageFragment) owner;
                MainMenuFragment menu = (MainMenuFragment) page.getParentFragment();
                ScreenNavigator navigator = page.overlayHost;
                switch (((MenuButtonData) arg).item) {
                    case MAP:
                        menu.onCloseClicked();
                        break;
                    case MORE_MENUS:
                        menu.pager.setCurrentItem(menu.pager.getCurrentItem() + 1);
                        break;
                    case SEARCH:
                        navigator.showQuickSearch(null, true, TransitionMode.ON_TOP);
                        break;
                    case RECENTS:
                        navigator.showQuickRecents();
                        break;
                    case FAVORITES:
                        // As the recents tile: the car favourites list over the map.
                        ((FragmentManagerWrapper) navigator.fragmentManager).showFragment(AutomotiveQuickFavoritesFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
                        break;
                    case UPDATES:
                        navigator.showStoreUpdates();
                        break;
                    case SETTINGS:
                        navigator.showSettings();
                        break;
                    case NEARBY:
                        navigator.showNearby();
                        break;
                    case HELP:
                        navigator.showHelpCenter();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 15: {
                // The delete snackbar's undo, once per snackbar (its own flag): the rows the delete
                // took are written back as they were (a favourite added again when a sync dropped it
                // meanwhile), then the list is read again.
                QuickEditFragment fragment = (QuickEditFragment) owner;
                if (!((AtomicBoolean) arg).compareAndSet(false, true)) {
                    break;
                }
                List writes = new ArrayList();
                for (Object row : fragment.deletedRows) {
                    Object item = ((SelectableItem) row).item;
                    if (item instanceof Favourite) {
                        writes.add(Pipeline.toStream(((FavoritesRepository) fragment.favouritesRepository).insertPoint((Favourite) item)));
                    } else {
                        writes.add(((HistoryRepository) fragment.recentsRepository).syncEntry((Candidate) item, HistoryRepository.toJson((Candidate) item)).toObservable());
                    }
                }
                Observable3.concat(writes).subscribe(null, null, () -> ((QuickEditPresenter) fragment.getPresenter()).selectionSubject.onNext(null));
                break;
            }
            case 16: {
                // The roadbook's "run simulation" row: the simulation opens at the first entry
                // and starts the demo at once.
                RoadbookPresenter presenter = (RoadbookPresenter) owner;
                Bundle bundle = new Bundle();
                bundle.putInt("ROADBOOK_INITIAL_INDEX", 0);
                bundle.putSerializable("ROADBOOK_ENTRIES", new ArrayList((List) arg));
                bundle.putBoolean("START_DEMO_ON_CREATE", true);
                presenter.eventBus.navigateTo(bundle, RouteSimulationFragment.class);
                break;
            }
            case 20: {
                // A store product's price row: the list it belongs to takes the product.
                StoreProductAdapterDelegate delegate = (StoreProductAdapterDelegate) owner;
                delegate.clickHandler.onProductSelected(((StoreProductItem) arg).product);
                break;
            }
            case 21: {
                // An update row's tap is its main action on the screen that lists it.
                StoreProductAdapterDelegate delegate = (StoreProductAdapterDelegate) owner;
                delegate.clickHandler.onProductAction(((StoreProductItem) arg).product, true);
                break;
            }
            case 22: {
                // A promotion's image opens the offer it promotes, as a product row of the store does.
                StorePromotionsRowAdapterDelegate row = (StorePromotionsRowAdapterDelegate) ((FullScreenImageRowDelegate) owner).owner;
                ((StoreActionListener) row.promotionsListener).onProductSelected(((PromotionItem) arg).product);
                break;
            }
            case 23: {
                // A complete store section's header: "view all" of that section.
                StoreSectionAndUpdatesAdapterDelegate delegate = (StoreSectionAndUpdatesAdapterDelegate) owner;
                ((StoreActionListener) delegate.clickListener).onSectionClicked((ResultPayload) arg);
                break;
            }
            case 24: {
                StoreSectionAndUpdatesAdapterDelegate delegate = (StoreSectionAndUpdatesAdapterDelegate) owner;
                ((StoreActionListener) delegate.clickListener).onUpdatesClicked((UpdatesItem) arg);
                break;
            }
            case 13: {
                // An offer's activation row asks whether to open the settings the offer is used in.
                OfferActivationAdapterDelegate delegate = (OfferActivationAdapterDelegate) owner;
                Bundle bundle = new Bundle();
                bundle.putSerializable("activation_type", ((ActivationItem) arg).type);
                ((BaseFragment) delegate.listener).navigateTo(bundle, StoreOfferActivationFragment.class);
                break;
            }
            case 14: {
                // Proceeds with the offer the selector shows once the storage and, on mobile data,
                // the download size are checked (MultiCaseAdapter.accept).
                OnboardMapSelectorFragment fragment = (OnboardMapSelectorFragment) owner;
                CatalogOffer offer = (CatalogOffer) arg;
                new MultiCaseAdapter(fragment.getPresenter(), 14, offer).accept(fragment, StorageCheck.of(java.util.Collections.singletonList(new ProductOffer2(offer, null))));
                break;
            }
        }
    }
}
