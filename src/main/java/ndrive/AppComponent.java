package ndrive;

import android.content.Context;

import com.sysator.app.Application;
import com.sysator.ui.main_activity.MainActivity;

/**
 * The phone build's component graph: builds each binding once, from the module and the providers
 * beside it, and fills in the fields of what Application.injectObject and the screens hand it.
 */
public class AppComponent implements AppComponent5 {
    public final AppModule module;
    public final LazyProvider2 contextProvider;
    public final LazyProvider2 notificationManagerProvider;
    public final LazyProvider2 expansionDownloadManagerProvider;
    public final LazyProvider2 configManagerProvider;
    public final LazyProvider2 bootServiceProvider;
    public final LazyProvider2 appConfigProvider;
    public final LazyProvider2 fragmentStackProvider;
    public final LazyProvider2 screenNavigatorProvider;
    public final LazyProvider2 permissionManagerProvider;

    public AppComponent(AppModule module) {
        this.module = module;
        this.contextProvider = () -> module.application;
        this.notificationManagerProvider = single(new ServiceProvider(module, contextProvider, 0));
        this.expansionDownloadManagerProvider = single(new ServiceFactory2(module, notificationManagerProvider, 6));
        this.configManagerProvider = single(new ServiceFactory2(module, contextProvider, 9));
        this.bootServiceProvider = single(ApplicationComponent2::new);
        this.appConfigProvider = single(() -> new AppComponent4(module.application));
        this.fragmentStackProvider = single(FragmentManagerWrapper::new);
        this.screenNavigatorProvider = single(() -> module.provideScreenNavigator((TagInterface) fragmentStackProvider.get()));
        this.permissionManagerProvider = single(() -> new PermissionManager((Context) contextProvider.get()));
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

    @Override
    public void inject(Application application) {
        application.configManager = (ConfigManager) configManagerProvider.get();
        application.moduleComponent = (AppComponentHolder) bootServiceProvider.get();
    }

    @Override
    public void inject(ApplicationComponent2 bootService) {
        bootService.featureConfig = (AppContext2) appConfigProvider.get();
        bootService.navigator = (ScreenNavigator) screenNavigatorProvider.get();
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivity.navigator = (ScreenNavigator) screenNavigatorProvider.get();
        mainActivity.fragmentManagerWrapper = (TagInterface) fragmentStackProvider.get();
        mainActivity.applicationComponent = (AppComponentHolder) bootServiceProvider.get();
        mainActivity.expansionDownloadManager = (com.sysator.common.services.extension_files.ExpansionDownloadManager) expansionDownloadManagerProvider.get();
        mainActivity.notificationManager = (android.app.NotificationManager) notificationManagerProvider.get();
        mainActivity.permissionManager = (PermissionManager) permissionManagerProvider.get();
        mainActivity.appContext = (AppContext2) appConfigProvider.get();
    }

    @Override
    public void inject(BaseFragment fragment) {
        fragment.fragmentStack = (TagInterface) fragmentStackProvider.get();
        fragment.overlayHost = (ScreenNavigator) screenNavigatorProvider.get();
        fragment.notificationManager = (android.app.NotificationManager) notificationManagerProvider.get();
        fragment.fileManager = (com.sysator.common.services.extension_files.ExpansionDownloadManager) expansionDownloadManagerProvider.get();
        fragment.routeStore = (PermissionManager) permissionManagerProvider.get();
        fragment.voiceCommands = (ConfigManager) configManagerProvider.get();
    }

    @Override
    public AppComponentHolder testBootService() {
        return (AppComponentHolder) bootServiceProvider.get();
    }
}
