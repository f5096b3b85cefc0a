/*
 * Routes one incoming value to one of many receivers, picked by a selector number fixed at
 * construction. Each selector casts the stored target, and for most the value as well, to one
 * concrete type, so a target or value of the wrong type throws ClassCastException when accept
 * runs. Most branches forward the value into a subject, adapter or presenter. The larger ones
 * cross-fade screenshot backgrounds, log a bundle's marshalled size, toggle downloads and
 * playback, and dispatch deep-link requests to navigation screens. Because both fields are final,
 * an instance performs the same action for every value it receives.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.automotive.ui.settings.MapPoisSettingsFragment;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.InlineNBannerContainer;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.near_by.DiscoverSearchFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.support.HelpCenterFragment;

import java.util.List;

import org.json.JSONObject;

public final class ActionConsumer2 implements Acceptor {
	/**
	 * Picks the branch in accept; 0 to 28 have their own cases, and any other value, negative
	 * included, falls to the default locator branch.
	 */
	public final int selector;
	/**
	 * Receiver of the action, whose required type depends on selector; for selector 9 it is the
	 * bundle being measured and may be null.
	 */
	public final Object target;

	public ActionConsumer2(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(Object p1) {
		switch (selector) {
			case 0:
				((DelegateAdapter) target).setItems((List) p1);
				break;
			case 1:
				((AutomotiveCategorySearchFragment) target).getPresenter().querySubject.onNext((String) p1);
				break;
			case 2:
				((AutomotiveDiscoverSearchFragment) target).getPresenter().searchSubject.onNext((String) p1);
				break;
			case 3:
				((Subject) target).onNext((Pair2) p1);
				break;
			case 4:
				((AutomotiveQuickDeleteFragment) target).updateActionBar();
				break;
			case 5:
				((AutomotiveQuickEditSelectionFragment) target).updateSelectionUi();
				break;
			case 6:
				((AutomotiveQuickSearchFragment) target).localeManager.handleError((Throwable) p1, false);
				break;
			case 7:
				((MapPoisSettingsFragment) target).adapter.setItems((List) p1);
				break;
			case 8:
				// Nothing is drawn while the fragment has no view, and the bitmap is then dropped
				// without being cached.
				ScreenshotOverlayFragment ScreenshotOverlayfragment = (ScreenshotOverlayFragment) target;
				View rootView = ScreenshotOverlayfragment.getView();
				if (rootView != null) {
					Bitmap bitmap = (Bitmap) p1;

					// The first screenshot is shown directly and remembered; later ones fade in
					// over the cached one.
					if (ScreenshotOverlayfragment.cachedBitmap == null) {
						rootView.setBackgroundDrawable(new BitmapDrawable(ScreenshotOverlayfragment.getResources(), bitmap));
						ScreenshotOverlayfragment.cachedBitmap = bitmap;
					}
					else {
						// Cross-fade from the previous screenshot to the new one
						final Drawable[] layers = new Drawable[]{
								new BitmapDrawable(ScreenshotOverlayfragment.getResources(), ScreenshotOverlayfragment.cachedBitmap),
								new BitmapDrawable(ScreenshotOverlayfragment.getResources(), bitmap)
						};

						final TransitionDrawable drawable = new TransitionDrawable(layers);
						rootView.setBackgroundDrawable(drawable);
						drawable.startTransition(100);

						// The follow-up callback gets the new bitmap and is posted after the same
						// 100 ms that the fade takes.
						ScreenshotOverlayfragment.mainHandler.postDelayed(new CallbackRunner(ScreenshotOverlayfragment, 5, bitmap), 100);
					}
				}
				break;
			case 9: {
				final Bundle bundle = (Bundle) target;
				int bundleSize = 0;
				if (bundle != null) {
					// The size is the byte length of the bundle written to a parcel, not a count
					// of its keys; a null bundle is logged as size 0. The parcel is recycled once
					// marshalled, and only the array's length is used afterwards.
					Parcel _parcel = Parcel.obtain();
					bundle.writeToParcel(_parcel, 0);
					byte[] bytes = _parcel.marshall();
					_parcel.recycle();
					bundleSize = bytes.length;
				}
				LoggerFactory.log("Bundle", "Total Bundle Size %s", bundleSize);
				break;
			}
			case 10:
				((View) target).setKeepScreenOn(((Boolean) p1).booleanValue());
				break;
			case 11:
				((DetailsPresenter) target).setFavourite((Favourite) p1);
				break;
			case 12:
				((DiscoverPresenter) target).registration.relay.publish(kotlin.Unit.INSTANCE);
				break;
			case 13:
				((DiscoverSearchFragment) target).getPresenter().searchSubject.onNext((String) p1);
				break;
			case 14:
				((DiscoverPresenter2) target).searchSource.refresh();
				break;
			case 15:
				((ConnectorSearchHolder) target).configSubject.onNext((ConnectorSearchConfig) p1);
				break;
			case 16:
				ExtensionFilesFragment extensionFilesFragment = (ExtensionFilesFragment) target;
				boolean enabled = ((TagSet) p1).enabled;

				// Only an enabled tag set acts. When allFilesPresent reports true the download is
				// stopped; otherwise the manager enters state 1, tells its fragments and starts
				// the download service. A disabled set changes nothing.
				if (enabled) {
					if (extensionFilesFragment.fileManager.allFilesPresent()) {
						extensionFilesFragment.fileManager.stopDownload();
					}
					else {
						extensionFilesFragment.fileManager.state = 1;
						extensionFilesFragment.fileManager.notifyFragments();
						extensionFilesFragment.fileManager.startDownloadService();
					}
				}
				break;
			case 17:
				ObservableController observableController = (ObservableController) target;
				// True stops the controller and false starts it. The start runs under the
				// controller's lock and is guarded by started, so repeated false values set up the
				// listeners and emit the null state only once while started stays true.
				if ((Boolean) p1) {
					observableController.stopInternal();
				}
				else {
					synchronized(observableController) {
						if (!observableController.started) {
							observableController.started = true;
							((PlaybackController) observableController.sourceController).setListener(LocationMode.NONE);
							observableController.delegate.setListener(observableController.state);
							observableController.stateSubject.onNext(null);
						}
					}
				}
				break;
			case 18:
				FeedbackPresenter logger2 = (FeedbackPresenter) target;
				// True starts the feedback controller and false stops it; the value is unboxed, so
				// it must not be null.
				if (((Boolean) p1)) {
					logger2.controller.start();
				}
				else {
					logger2.controller.stop();
				}
				break;
			case 19:
				((AdSettingsStore.Settings) target).enabledSubject.onNext(Boolean.valueOf(true));
				break;
			case 20:
				((HelpCenterFragment) target).getPresenter().articlesFlow.onNext((String) p1);
				break;
			case 21:
				((QueryReceiver) target).onQuery((String) p1);
				break;
			case 22:
				((NotificationHelper) target).settings.lastDeviceInformation.set(((JSONObject) p1).toString());
				break;
			case 23:
				ThemeUtils.setLayoutHeight((InlineNBannerContainer) target, ((Integer) p1));
				break;
			case 24:
				// The value completes the single's emitter only while it is not disposed. Otherwise
				// it is dropped.
				if (!((Disposable) target).isDisposed()) {
					((ResultEmitter) target).onSuccess(p1);
				}
				break;
			case 25:
				DeepLinkResult request = (DeepLinkResult) p1;
				NavigationHandler handler = (NavigationHandler) target;
				// Requests are read in order: null is ignored. With an action set, the matching
				// action type runs and an unlisted type does nothing. Without an action, a target
				// opens its details, and otherwise non-empty text opens quick search.
				if (request != null) {
					if (request.action != null) {
						if (request.action == DeepLinkType.CANT_FIND_LOCATION) {
							final Bundle args = NDialogMessage.newArguments(Application.currentInstance.getString(R.string.navigation_address_not_found_title),
									Application.currentInstance.getString(R.string.address_resolution_failed_msg),
									Application.currentInstance.getString(R.string.ok_btn), "", null, null);
							handler.fragmentHost.showFragment(NDialogMessage.class, args, TransitionMode.ON_TOP);
						}
						else if (request.action == DeepLinkType.STOP_NAVIGATION) {
							// Stop acts only during navigation. Tracking restarts; the screen at
							// level 1 is reused if it is the map viewer, otherwise the map viewer
							// is shown with every fragment dismissed. The flow back stack is then
							// reset to a single DESTINATION entry carrying 0.
							if (((RoutePlanner) handler.routeModel).isInNavigation()) {
								handler.flowController.routePlanner.startTracking();
								if (((BaseFragment) handler.flowController.fragmentHost.getFragmentManager().findFragmentByTag(handler.flowController.fragmentHost.tagAt(1))) instanceof MapViewerFragment) {
									handler.flowController.fragmentHost.popToLevel(1, false);
								}
								else {
									handler.flowController.fragmentHost.showFragment(MapViewerFragment.class, null, TransitionMode.DISMISS_EVERY_FRAGMENT);
								}
								handler.flowController.backStack.clear();
								handler.flowController.backStack.push(new BackStackEntry(RouteType2.DESTINATION, Integer.valueOf(0)));
							}
						}
						else if (request.action == DeepLinkType.START_NAVIGATION) {
							((RoutePlanner) handler.routeModel).setRouteOptions(((RoutePlanner) handler.routeModel).initialOptions);
							// Route options were reset to the planner's initial ones just before
							// this; the flow then opens DESTINATION from the current screen and
							// starts routing to the link's target. The automatic variant below
							// does the same with QUICK_ROUTE.
							handler.flowController.navigateTo(RouteType2.DESTINATION, handler.fragmentHost.currentFragment());
							handler.flowController.startRoute(request.target);
						}
						else if (request.action == DeepLinkType.START_NAVIGATION_AUTO) {
							((RoutePlanner) handler.routeModel).setRouteOptions(((RoutePlanner) handler.routeModel).initialOptions);
							handler.flowController.navigateTo(RouteType2.QUICK_ROUTE, handler.fragmentHost.currentFragment());
							handler.flowController.startRoute(request.target);
						}
						else if (request.action == DeepLinkType.QUICK_SEARCH) {
							// Null or empty text opens quick search with its second flag set,
							// while text such as "cafe" opens it with the flag cleared.
							handler.screenNavigator.showQuickSearch(request.text, TextUtils.isEmpty(request.text), TransitionMode.DISMISS_ALL_BUT_BOTTOM);
						}
						else if (request.action == DeepLinkType.QUICK_SEARCH_FAVOURITES) {
							final Bundle args = QuickSearchFragment.newArguments("", QuickSearchTab.FAVOURITES_TAB, false);
							handler.fragmentHost.showFragment(QuickSearchFragment.class, args, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
						}
						else if (request.action == DeepLinkType.NAVIGATE_HOME || request.action == DeepLinkType.NAVIGATE_WORK) {
							// Unlike START_NAVIGATION, the flow is entered before the route
							// options are reset.
							handler.flowController.navigateTo(RouteType2.DESTINATION, handler.fragmentHost.currentFragment());
							((RoutePlanner) handler.routeModel).setRouteOptions(((RoutePlanner) handler.routeModel).initialOptions);
							handler.flowController.startRoute(request.target);
						}

						else if (request.action == DeepLinkType.SET_AND_NAVIGATE_HOME || request.action == DeepLinkType.SET_AND_NAVIGATE_WORK) {
							// Home and work each get their own flow type. The flow starts from the
							// fragment tagged at level 1 rather than the current one, and quick
							// search opens with no text.
							final RouteType2 dest = (request.action == DeepLinkType.SET_AND_NAVIGATE_HOME ? RouteType2.SET_NAVIGATE_HOME : RouteType2.SET_NAVIGATE_WORK);
							handler.flowController.navigateTo(dest, (BaseFragment) handler.fragmentHost.getFragmentManager().findFragmentByTag(handler.fragmentHost.tagAt(1)));
							handler.screenNavigator.showQuickSearch(null, true, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
						}
						else if (request.action == DeepLinkType.NEARBY_PLACES) {
							handler.screenNavigator.showNearby();
						}
						else if (request.action == DeepLinkType.NEARBY_PLACES_CATEGORIES) {
							handler.screenNavigator.showNearbyCategories();
						}
						else if (request.action == DeepLinkType.NEARBY_PARKING) {
							// With a destination point already set, the parking search enters the
							// CHOOSE_STOP flow; otherwise it enters QUICK_ROUTE.
							handler.flowController.navigateTo(((RoutePlanner) handler.routeModel).destinationPoint != null ? RouteType2.CHOOSE_STOP : RouteType2.QUICK_ROUTE, handler.fragmentHost.currentFragment());
							handler.screenNavigator.showNearbyParking();
						}
						else if (request.action == DeepLinkType.STORE_OFFER) {
							if (request.offerId != null) {
								try {
									// A non-numeric id such as "abc" throws NumberFormatException,
									// which is caught, so the link shows nothing; a null id is
									// ignored the same way.
									final long id = Long.parseLong(request.offerId);
									final Bundle args = new Bundle();
									args.putLong("id", id);
									handler.fragmentHost.showFragment(StoreOfferDetailsFragment.class, args, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
								}
								catch (NumberFormatException ignore) {
								}
							}
						}
						else if (request.action == DeepLinkType.DETAILS) {
							handler.screenNavigator.showDetails((SearchResult2) request.target, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
						}
						else if (request.action == DeepLinkType.OPEN_MAP) {
							// Pops back to level 1, passing true where the STOP_NAVIGATION path
							// passes false.
							handler.fragmentHost.popToLevel(1, true);
						}
						else if (request.action == DeepLinkType.OPEN_DOWNLOADS) {
							handler.screenNavigator.showStore();
						}
						else if (request.action == DeepLinkType.OPEN_UPDATES) {
							handler.screenNavigator.showStoreUpdates();
						}
						else if (request.action == DeepLinkType.OPEN_SETTINGS) {
							handler.screenNavigator.showSettings();
						}
						else if (request.action == DeepLinkType.OPEN_SETTINGS_VOICE) {
							handler.screenNavigator.showVoiceSettings();
						}
						else if (request.action == DeepLinkType.OPEN_SETTINGS_NAVIGATION) {
							handler.screenNavigator.showSoundNavigationSettings();
						}
						else if (request.action == DeepLinkType.OPEN_SETTINGS_LOCATOR) {
							handler.screenNavigator.showLocatorsSelection();
						}
						else if (request.action == DeepLinkType.OPEN_SUPPORT) {
							handler.screenNavigator.showSupport();
						}
						else if (request.action == DeepLinkType.OPEN_SUPPORT_HELP_CENTER) {
							handler.screenNavigator.showHelpCenter();
						}

						else if (request.action == DeepLinkType.AUTOMOTIVE_OPEN_MAIN_MENU) {
							handler.screenNavigator.showMainMenu();
						}
						else if (request.action == DeepLinkType.AUTOMOTIVE_RECENT_PLACES) {
							handler.screenNavigator.showQuickRecents();
						}
					}
					else if (request.target != null) {
						// Without an action, a present target takes precedence over text.
						handler.screenNavigator.showDetails((SearchResult2) request.target, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
					}
					else if (!TextUtils.isEmpty(request.text)) {
						handler.screenNavigator.showQuickSearch(request.text, false, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
					}
				}
				break;
			case 26:
				((SectionWebViewFragment) target).setLoadingVisible(false);
				((SectionWebViewFragment) target).showEmptyState(true);
				break;
			case 27:
				WarningsModel warningsModel = ((LocationWarningsPresenter) target).locationSource;
				// The pair holds the current warning flag first and the merged flag second. Merged
				// false hides the warning; merged true shows it only when the current flag is
				// false. For example, (false, true) shows it and (true, true) leaves it as is.
				// Nothing happens when the presenter has no location source.
				if (warningsModel != null) {
					final Pair2 state = (Pair2) p1;
					final Boolean warning = (Boolean) state.first;
					final Boolean mergedWarning = (Boolean) state.second;
					if (!mergedWarning) {
						warningsModel.hideWarning();
					}
					else if (!warning) {
						warningsModel.showWarning();
					}
				}
				break;
			case 28: {
				final String key = ((Item3) p1).key;
				final MarkerLayer markerLayer = ((LocatorPresenter) target).markerLayer;
				// The selection runs as a task submitted to the marker layer, built from the layer
				// and the item's key.
				markerLayer.submit(new SelectMarkerTask(markerLayer, key));
				break;
			}
			default:
				((LocatorPresenter) target).showLocator((Item3) p1);
				break;
		}
	}
}
