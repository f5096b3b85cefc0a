package ndrive;

import android.app.NotificationManager;
import android.content.Context;
import com.sysator.app.Application;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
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
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The phone build's component graph: builds each binding once, from the module and the providers
 * beside it, and fills in the fields of what Application.injectObject and the screens hand it.
 * A target's public, non-final fields whose type the graph binds are filled in when still null;
 * a field of a type the graph does not bind stays as it is.
 */
public class AppComponent implements AppComponent5 {
    public final AppModule module;
    public final Map<Class, LazyProvider2> bindings = new LinkedHashMap<>();
    public final LazyProvider2 contextProvider;
    public final LazyProvider2 notificationManagerProvider;
    public final LazyProvider2 bootServiceProvider;
    public final LazyProvider2 fragmentStackProvider;
    public final LazyProvider2 presenterRegistryProvider;

    public AppComponent(AppModule module) {
        this.module = module;
        this.contextProvider = () -> module.application;
        this.notificationManagerProvider = single(new ServiceProvider(module, contextProvider, 0));
        this.bootServiceProvider = single(ApplicationComponent2::new);
        this.fragmentStackProvider = single(FragmentManagerWrapper::new);
        this.presenterRegistryProvider = single(PresenterRegistry::new);
        LazyProvider2 appContext = single(() -> new AppComponent4(module.application));
        LazyProvider2 navigationController = single(NavigationControllerImpl::new);
        bind(Context.class, contextProvider);
        bind(NotificationManager.class, notificationManagerProvider);
        bind(ExpansionDownloadManager.class, single(new ServiceFactory2(module, notificationManagerProvider, 6)));
        bind(ConfigManager.class, single(new ServiceFactory2(module, contextProvider, 9)));
        bind(AppComponentHolder.class, bootServiceProvider);
        bind(AppContext2.class, appContext);
        bind(TagInterface.class, fragmentStackProvider);
        bind(ScreenNavigator.class, single(() -> module.provideScreenNavigator((TagInterface) fragmentStackProvider.get())));
        bind(PermissionManager.class, single(() -> new PermissionManager((Context) contextProvider.get())));
        bind(PresenterRegistry.class, presenterRegistryProvider);
        bind(DrawerController.class, single(DrawerController::new));
        bind(TouchTracker.class, single(TouchTracker::new));
        bind(AppWideKeyHandler.class, single(AppWideKeyHandler::new));
        bind(NavigationController.class, navigationController);
        bind(AppExecutor.class, single(AppExecutor::new));
        bind(LocaleController.class, single(LocaleController::new));
        bind(NotificationHelper.class, single(() -> new NotificationHelper((Context) contextProvider.get())));
        bind(NotificationFactory.class, single(() -> new NotificationFactory((Context) contextProvider.get())));
        bind(WebViewConfig.class, single(() -> new WebViewConfig(false)));
        bind(AppConfig.class, single(() -> new AppConfig(module.application)));
        bind(ConfigFlags.class, single(ConfigFlags::new));
        // The Batch SDK only stands in here: it has no notification handler or state tracker.
        bind(BatchComponent.class, single(() -> new BatchComponent(module.application, (AppExecutor) bindings.get(AppExecutor.class).get(),
                (AppContext2) bindings.get(AppContext2.class).get(), (NotificationFactory) bindings.get(NotificationFactory.class).get(), null, null)));
    }

    public final void bind(Class type, LazyProvider2 provider) {
        bindings.put(type, provider);
    }

    /** The first object the provider gives, for every later get() too. */
    public static LazyProvider2 single(final LazyProvider2 provider) {
        return new LazyProvider2() {
            Object instance;

            @Override
            public synchronized Object get() {
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        };
    }

    /** Fills the target's still-null public fields of bound types, its superclasses' too. */
    public final void injectFields(Object target) {
        for (Class type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                LazyProvider2 provider = bindings.get(field.getType());
                if (provider == null || !Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                try {
                    if (field.get(target) == null) {
                        field.set(target, provider.get());
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    @Override
    public void inject(Application application) {
        injectFields(application);
    }

    @Override
    public void inject(NBanner nBanner) {
        injectFields(nBanner);
    }

    @Override
    public void inject(AidlService aidlService) {
        injectFields(aidlService);
    }

    @Override
    public void inject(BackgroundDownloadsAndroidService backgroundDownloadsAndroidService) {
        injectFields(backgroundDownloadsAndroidService);
    }

    @Override
    public void inject(BackgroundNavigationAndroidService backgroundNavigationAndroidService) {
        injectFields(backgroundNavigationAndroidService);
    }

    @Override
    public void inject(BackgroundWdwAndroidService backgroundWdwAndroidService) {
        injectFields(backgroundWdwAndroidService);
    }

    @Override
    public void inject(FilesUpdateReceiver filesUpdateReceiver) {
        injectFields(filesUpdateReceiver);
    }

    @Override
    public void inject(GuaranteeLicenseJob guaranteeLicenseJob) {
        injectFields(guaranteeLicenseJob);
    }

    @Override
    public void inject(UpdateReceiver updateReceiver) {
        injectFields(updateReceiver);
    }

    @Override
    public void inject(VerifyUpdatesJob verifyUpdatesJob) {
        injectFields(verifyUpdatesJob);
    }

    @Override
    public void inject(WdwMessagingService wdwMessagingService) {
        injectFields(wdwMessagingService);
    }

    @Override
    public void inject(AtPlayLoopFactoryJni atPlayLoopFactoryJni) {
        injectFields(atPlayLoopFactoryJni);
    }

    @Override
    public void inject(DetailsPresenter detailsPresenter) {
        injectFields(detailsPresenter);
    }

    @Override
    public void inject(DrunkModeConsentDialogFragment drunkModeConsentDialogFragment) {
        injectFields(drunkModeConsentDialogFragment);
    }

    @Override
    public void inject(NlifeGlideModule nlifeGlideModule) {
        injectFields(nlifeGlideModule);
    }

    @Override
    public void inject(DashboardFragment dashboardFragment) {
        injectFields(dashboardFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectFields(mainActivity);
    }

    @Override
    public void inject(OnboardMapSelectorPresenter onboardMapSelectorPresenter) {
        injectFields(onboardMapSelectorPresenter);
    }

    @Override
    public void inject(QuickSearchTextPresenter quickSearchTextPresenter) {
        injectFields(quickSearchTextPresenter);
    }

    @Override
    public void inject(LocationWarningsPresenter locationWarningsPresenter) {
        injectFields(locationWarningsPresenter);
    }

    @Override
    public void inject(RoadbookPresenter roadbookPresenter) {
        injectFields(roadbookPresenter);
    }

    @Override
    public void inject(RoutePlannerPresenter routePlannerPresenter) {
        injectFields(routePlannerPresenter);
    }

    @Override
    public void inject(RouteSimulationPresenter routeSimulationPresenter) {
        injectFields(routeSimulationPresenter);
    }

    @Override
    public void inject(DeveloperSettingsFragment developerSettingsFragment) {
        injectFields(developerSettingsFragment);
    }

    @Override
    public void inject(LocatorsPreviewPresenter locatorsPreviewPresenter) {
        injectFields(locatorsPreviewPresenter);
    }

    @Override
    public void inject(StoreLoadOsmCatalogPresenter storeLoadOsmCatalogPresenter) {
        injectFields(storeLoadOsmCatalogPresenter);
    }

    @Override
    public void inject(StoreOfferDetailsPresenter storeOfferDetailsPresenter) {
        injectFields(storeOfferDetailsPresenter);
    }

    @Override
    public void inject(WarningPresenter warningPresenter) {
        injectFields(warningPresenter);
    }

    @Override
    public void inject(DetailFragment detailFragment) {
        injectFields(detailFragment);
    }

    @Override
    public void inject(MainMenuPageBinder mainMenuPageBinder) {
        injectFields(mainMenuPageBinder);
    }

    @Override
    public void inject(Logger2 logger2) {
        injectFields(logger2);
    }

    @Override
    public void inject(AdBannerView adBannerView) {
        injectFields(adBannerView);
    }

    @Override
    public void inject(LaneGuidanceActivity laneGuidanceActivity) {
        injectFields(laneGuidanceActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
        injectFields(baseFragment);
    }

    @Override
    public void inject(RxStartupFragment rxStartupFragment) {
        injectFields(rxStartupFragment);
    }

    @Override
    public void inject(RecentsPresenter recentsPresenter) {
        injectFields(recentsPresenter);
    }

    @Override
    public void inject(WrongWayWarningFragment wrongWayWarningFragment) {
        injectFields(wrongWayWarningFragment);
    }

    @Override
    public void inject(LoaderFragment loaderFragment) {
        injectFields(loaderFragment);
    }

    @Override
    public void inject(ApplicationComponent2 applicationComponent) {
        injectFields(applicationComponent);
    }

    @Override
    public void inject(QuickSearchActivity quickSearchActivity) {
        injectFields(quickSearchActivity);
    }

    @Override
    public void inject(NearbyPresenter nearbyPresenter) {
        injectFields(nearbyPresenter);
    }

    @Override
    public void inject(NavigationStateFragment navigationStateFragment) {
        injectFields(navigationStateFragment);
    }

    @Override
    public void inject(BaseViewModel baseViewModel) {
        injectFields(baseViewModel);
    }

    @Override
    public void inject(OffersViewModel offersViewModel) {
        injectFields(offersViewModel);
    }

    @Override
    public void inject(DiscoverPresenter discoverPresenter) {
        injectFields(discoverPresenter);
    }

    @Override
    public void inject(RemoteSettingsTask remoteSettingsTask) {
        injectFields(remoteSettingsTask);
    }

    @Override
    public void inject(HelpCenterViewModel helpCenterViewModel) {
        injectFields(helpCenterViewModel);
    }

    @Override
    public void inject(ReportEventPresenter reportEventPresenter) {
        injectFields(reportEventPresenter);
    }

    @Override
    public void inject(DiscoverPresenter2 discoverPresenter) {
        injectFields(discoverPresenter);
    }

    @Override
    public void inject(StartupViewModel startupViewModel) {
        injectFields(startupViewModel);
    }

    @Override
    public void inject(SpeedometerPresenter speedometerPresenter) {
        injectFields(speedometerPresenter);
    }

    @Override
    public AppComponentHolder testBootService() {
        return (AppComponentHolder) bootServiceProvider.get();
    }

    @Override
    public Cor3MuxReader testCor3Mux() {
        LazyProvider2 provider = bindings.get(Cor3MuxReader.class);
        return provider == null ? null : (Cor3MuxReader) provider.get();
    }

    @Override
    public SearchEngine testCor3SearchService() {
        LazyProvider2 provider = bindings.get(SearchEngine.class);
        return provider == null ? null : (SearchEngine) provider.get();
    }

    @Override
    public RouteModel testRouteCalculationService() {
        LazyProvider2 provider = bindings.get(RouteModel.class);
        return provider == null ? null : (RouteModel) provider.get();
    }
}
