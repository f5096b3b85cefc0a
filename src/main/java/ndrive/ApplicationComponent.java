/*
 * Declares the application-level component as an interface extending PhoneAppComponent. It holds a
 * long set of void inject overloads, each taking one target type, plus four no-argument accessors
 * that return service objects. The static type of the argument fixes at compile time which inject
 * runs, so each target class needs an overload that matches the type it is passed as. The compiler
 * checks every entry marked @Override against a declaration in PhoneAppComponent. The automotive
 * screens are the additions this interface makes on top of its parent.
 */
package ndrive;

import com.sysator.app.Application;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateErrorFragment;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressFragment;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateProgressPresenter;
import com.sysator.automotive.ui.authentication.AutomotiveActivationRequiredFragment;
import com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment;
import com.sysator.automotive.ui.settings.SoundAlertsSettingsFragment;
import com.sysator.automotive.ui.settings.AboutSettingsFragment;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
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
 * Because ApplicationComponent is a PhoneAppComponent, an instance can be passed wherever
 * PhoneAppComponent is expected, but code holding it as the parent type can call only the parent's
 * methods without a cast.
 */
public interface ApplicationComponent extends PhoneAppComponent {
    @Override
    void inject(Application application);

    /**
     * The automotive screens from here to AutomotiveUpdatesFragment are declared only here. Code
     * that holds only an PhoneAppComponent cannot call them.
     */
    void inject(AutomotiveApkUpdateErrorFragment automotiveApkUpdateErrorFragment);

    void inject(AutomotiveApkUpdateProgressFragment automotiveApkUpdateProgressFragment);

    void inject(AutomotiveApkUpdateProgressPresenter automotiveApkUpdateProgressPresenter);

    void inject(AutomotiveActivationRequiredFragment automotiveActivationRequiredFragment);

    void inject(AutomotiveTokenVerifyFragment automotiveTokenVerifyFragment);

    /**
     * A type from the common views package is a target too, so the injected types are not limited
     * to fragments and presenters.
     */
    void inject(AutomotiveBlankSpace automotiveBlankSpace);

    void inject(MainMenuFragment mainMenuFragment);

    void inject(AutomotiveNearbyParkingFragment automotiveNearbyParkingFragment);

    void inject(AutomotiveCategorySearchFragment automotiveCategorySearchFragment);

    void inject(AutomotiveDiscoverFragment automotiveDiscoverFragment);

    void inject(AutomotiveDiscoverSearchFragment automotiveDiscoverSearchFragment);

    void inject(AutomotiveQuickRecentsFragment automotiveQuickRecentsFragment);

    void inject(AutomotiveQuickSearchTextFragment automotiveQuickSearchTextFragment);

    /**
     * The automotive location-warnings presenter is a different parameter type from
     * LocationWarningsPresenter further down, so each has its own overload and a call to one never
     * reaches the other.
     */
    void inject(AutomotiveLocationWarningsPresenter automotiveLocationWarningsPresenter);

    void inject(AutomotiveRoutePlannerFragment automotiveRoutePlannerFragment);

    void inject(AutomotiveMainSettingsFragment automotiveMainSettingsFragment);

    void inject(SoundAlertsSettingsFragment soundAlertsSettingsFragment);

    void inject(AboutSettingsFragment aboutSettingsFragment);

    void inject(AutomotiveStartupErrorFragment automotiveStartupErrorFragment);

    void inject(AutomotiveUpdatesFragment automotiveUpdatesFragment);

    /**
     * From here most entries override PhoneAppComponent. Deleting one here still leaves it inherited
     * from the parent interface.
     */
    @Override
    void inject(NBanner nBanner);

    /**
     * Services, receivers and jobs from the common services packages start here. Each overload
     * takes the concrete class, so a new type needs its own entry unless an existing overload
     * already matches the static type it is passed as.
     */
    @Override
    void inject(AidlService aidlService);

    @Override
    void inject(BackgroundDownloadsAndroidService backgroundDownloadsAndroidService);

    @Override
    void inject(BackgroundNavigationAndroidService backgroundNavigationAndroidService);

    @Override
    void inject(BackgroundWdwAndroidService backgroundWdwAndroidService);

    @Override
    void inject(FilesUpdateReceiver filesUpdateReceiver);

    @Override
    void inject(GuaranteeLicenseJob guaranteeLicenseJob);

    @Override
    void inject(UpdateReceiver updateReceiver);

    @Override
    void inject(VerifyUpdatesJob verifyUpdatesJob);

    @Override
    void inject(WdwMessagingService wdwMessagingService);

    /**
     * Targets also come from outside the UI and services packages, as this sound player class
     * shows.
     */
    @Override
    void inject(AtPlayLoopFactoryJni atPlayLoopFactoryJni);

    @Override
    void inject(DetailsPresenter detailsPresenter);

    @Override
    void inject(DrunkModeConsentDialogFragment drunkModeConsentDialogFragment);

    @Override
    void inject(NlifeGlideModule nlifeGlideModule);

    @Override
    void inject(DashboardFragment dashboardFragment);

    @Override
    void inject(MainActivity mainActivity);

    @Override
    void inject(OnboardMapSelectorPresenter onboardMapSelectorPresenter);

    @Override
    void inject(QuickSearchTextPresenter quickSearchTextPresenter);

    @Override
    void inject(LocationWarningsPresenter locationWarningsPresenter);

    @Override
    void inject(RoadbookPresenter roadbookPresenter);

    @Override
    void inject(RoutePlannerPresenter routePlannerPresenter);

    @Override
    void inject(RouteSimulationPresenter routeSimulationPresenter);

    @Override
    void inject(DeveloperSettingsFragment developerSettingsFragment);

    @Override
    void inject(LocatorsPreviewPresenter locatorsPreviewPresenter);

    @Override
    void inject(StoreLoadOsmCatalogPresenter storeLoadOsmCatalogPresenter);

    @Override
    void inject(StoreOfferDetailsPresenter storeOfferDetailsPresenter);

    @Override
    void inject(WarningPresenter warningPresenter);


    @Override
    void inject(DetailFragment detailFragment);

    @Override
    void inject(MainMenuPageBinder mainMenuPageBinder);


    /**
     * Only the FeedbackPresenter type takes part in picking this overload; the parameter name has
     * no effect on callers.
     */
    @Override
    void inject(FeedbackPresenter logger2);

    void inject(UpdatesPresenterHost updatesPresenterHost);



    @Override
    void inject(AdBannerView adBannerView);



    @Override
    void inject(LaneGuidanceActivity laneGuidanceActivity);



    /**
     * Java picks the overload by the argument's static type. A subclass held in a BaseFragment
     * variable lands here, not on a more specific overload.
     */
    @Override
    void inject(BaseFragment baseFragment);



    @Override
    void inject(RxStartupFragment rxStartupFragment);



    @Override
    void inject(RecentsPresenter recentsPresenter);

    @Override
    void inject(WrongWayWarningFragment wrongWayWarningFragment);

    @Override
    void inject(LoaderFragment loaderFragment);


    /**
     * The target here is another component type rather than a screen or service; it is still
     * inherited from PhoneAppComponent.
     */
    @Override
    void inject(ApplicationComponent2 applicationComponent);








    void inject(CategorySearchPresenter categorySearchPresenter);


    void inject(MapViewerPresenter mapViewerPresenter);



    @Override
    void inject(QuickSearchActivity quickSearchActivity);



    @Override
    void inject(NearbyPresenter nearbyPresenter);

    @Override
    void inject(NavigationStateFragment navigationStateFragment);

    /**
     * BaseViewModel and OffersViewModel are separate overloads; a caller holding its view model in
     * a BaseViewModel variable reaches this one whatever the runtime class is.
     */
    @Override
    void inject(BaseViewModel baseViewModel);

    @Override
    void inject(OffersViewModel offersViewModel);

    @Override
    void inject(DiscoverPresenter discoverPresenter);

    @Override
    void inject(RemoteSettingsTask remoteSettingsTask);

    @Override
    void inject(HelpCenterViewModel helpCenterViewModel);

    @Override
    void inject(ReportEventPresenter reportEventPresenter);

    void inject(StartupFragment startupFragment);

    /**
     * DiscoverPresenter2 is a distinct type from DiscoverPresenter, so this is a separate overload
     * even though its parameter is also named discoverPresenter.
     */
    @Override
    void inject(DiscoverPresenter2 discoverPresenter);


    @Override
    void inject(StartupViewModel startupViewModel);




    @Override
    void inject(SpeedometerPresenter speedometerPresenter);


    /**
     * These accessors return instances instead of filling in a target; each one overrides
     * PhoneAppComponent.
     */
    @Override
    AppComponentHolder testBootService();

    /**
     * Each accessor has its own name and takes no arguments, so unlike the inject overloads they
     * are told apart by name and need no target object.
     */
    @Override
    Cor3MuxReader testCor3Mux();

    @Override
    SearchEngine testCor3SearchService();

    /**
     * As with the other accessors, this return type must stay compatible with the
     * PhoneAppComponent declaration it overrides; it may be narrowed to a subtype but not widened.
     */
    @Override
    RouteModel testRouteCalculationService();
}
