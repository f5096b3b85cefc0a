/*
 * Declares how the phone build fills the fields of objects it did not construct itself. Each
 * inject overload takes one already created screen, presenter, service, receiver, job or view
 * model and writes its dependencies into it; the call returns nothing. Four accessors at the end
 * hand back service objects directly. The interface keeps no state and sets no order between its
 * methods, so each caller simply calls the overload for its own type.
 */
package ndrive;

import com.sysator.app.Application;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.common.services.notification.BackgroundNavigationAndroidService;
import com.sysator.common.services.notification.BackgroundWdwAndroidService;
import com.sysator.common.services.updates.FilesUpdateReceiver;
import com.sysator.common.services.updates.GuaranteeLicenseJob;
import com.sysator.common.services.updates.UpdateReceiver;
import com.sysator.common.services.updates.VerifyUpdatesJob;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.libmi9.commoncode.soundplayer.AtPlayLoopFactoryJni;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.drunkmode.DrunkModeConsentDialogFragment;
import com.sysator.ui.image_loader.glide.NlifeGlideModule;
import com.sysator.ui.main.DashboardFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationPresenter;
import com.sysator.ui.settings.DeveloperSettingsFragment;
import com.sysator.ui.settings.LocatorsPreviewPresenter;
import com.sysator.ui.store.StoreLoadOsmCatalogPresenter;
import com.sysator.ui.store.StoreOfferDetailsPresenter;
import com.sysator.ui.warning.WarningPresenter;

/**
 * The phone build's component: every screen, presenter and service that the program builds asks it to
 * fill in its fields. ApplicationComponent adds the car screens.
 */
public interface PhoneAppComponent {
    /**
     * Java picks the overload from the argument's static type at compile time. A caller must
     * therefore pass a reference declared as one of the listed types or a subtype of one; any
     * other type fails to compile rather than failing at run time.
     */
    void inject(Application application);

    void inject(NBanner nBanner);

    void inject(AidlService aidlService);

    void inject(BackgroundDownloadsAndroidService backgroundDownloadsAndroidService);

    void inject(BackgroundNavigationAndroidService backgroundNavigationAndroidService);

    void inject(BackgroundWdwAndroidService backgroundWdwAndroidService);

    void inject(FilesUpdateReceiver filesUpdateReceiver);

    void inject(GuaranteeLicenseJob guaranteeLicenseJob);

    void inject(UpdateReceiver updateReceiver);

    void inject(VerifyUpdatesJob verifyUpdatesJob);

    void inject(WdwMessagingService wdwMessagingService);

    void inject(AtPlayLoopFactoryJni atPlayLoopFactoryJni);

    void inject(DetailsPresenter detailsPresenter);

    void inject(DrunkModeConsentDialogFragment drunkModeConsentDialogFragment);

    void inject(NlifeGlideModule nlifeGlideModule);

    void inject(DashboardFragment dashboardFragment);

    void inject(MainActivity mainActivity);

    void inject(OnboardMapSelectorPresenter onboardMapSelectorPresenter);

    void inject(QuickSearchTextPresenter quickSearchTextPresenter);

    void inject(LocationWarningsPresenter locationWarningsPresenter);

    void inject(RoadbookPresenter roadbookPresenter);

    void inject(RoutePlannerPresenter routePlannerPresenter);

    void inject(RouteSimulationPresenter routeSimulationPresenter);

    void inject(DeveloperSettingsFragment developerSettingsFragment);

    void inject(LocatorsPreviewPresenter locatorsPreviewPresenter);

    void inject(StoreLoadOsmCatalogPresenter storeLoadOsmCatalogPresenter);

    void inject(StoreOfferDetailsPresenter storeOfferDetailsPresenter);

    void inject(WarningPresenter warningPresenter);


    /**
     * The ndrive types from here on share the package, so they need no import. Only the
     * com.sysator types above are imported.
     */
    void inject(DetailFragment detailFragment);

    void inject(MainMenuPageBinder mainMenuPageBinder);


    void inject(FeedbackPresenter logger2);



    void inject(AdBannerView adBannerView);



    void inject(LaneGuidanceActivity laneGuidanceActivity);



    /**
     * A BaseFragment subclass that has no overload of its own resolves to this one, because
     * BaseFragment is its most specific listed supertype. A subclass that has its own overload,
     * such as one of the fragments listed, resolves to that overload whenever its reference is
     * declared with the subclass type.
     */
    void inject(BaseFragment baseFragment);


    void inject(RxStartupFragment rxStartupFragment);



    void inject(RecentsPresenter recentsPresenter);

    void inject(WrongWayWarningFragment wrongWayWarningFragment);

    void inject(LoaderFragment loaderFragment);


    /**
     * Another component object is itself an injection target here, filled the same way as the
     * screens and presenters.
     */
    void inject(ApplicationComponent2 applicationComponent);











    void inject(QuickSearchActivity quickSearchActivity);



    void inject(NearbyPresenter nearbyPresenter);

    void inject(NavigationStateFragment navigationStateFragment);

    /**
     * As with BaseFragment, a view model declared only as BaseViewModel comes here even when its
     * run-time class has a more specific overload. Overload choice does not look at the run-time
     * class.
     */
    void inject(BaseViewModel baseViewModel);

    void inject(OffersViewModel offersViewModel);

    void inject(DiscoverPresenter discoverPresenter);

    void inject(RemoteSettingsTask remoteSettingsTask);

    void inject(HelpCenterViewModel helpCenterViewModel);

    void inject(ReportEventPresenter reportEventPresenter);

    /**
     * DiscoverPresenter and DiscoverPresenter2 are distinct types, so each has its own overload,
     * and a reference of one never resolves to the other's.
     */
    void inject(DiscoverPresenter2 discoverPresenter);


    void inject(StartupViewModel startupViewModel);




    void inject(SpeedometerPresenter speedometerPresenter);

    /**
     * Unlike the inject methods, these four take no target. Each returns its object to the caller
     * instead of writing it into a field.
     */
    AppComponentHolder testBootService();

    Cor3MuxReader testCor3Mux();

    SearchEngine testCor3SearchService();

    RouteModel testRouteCalculationService();
}
