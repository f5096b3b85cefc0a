package ndrive;

import com.sysator.app.Application;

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

    public AppComponent(AppModule module) {
        this.module = module;
        this.contextProvider = () -> module.application;
        this.notificationManagerProvider = single(new ServiceProvider(module, contextProvider, 0));
        this.expansionDownloadManagerProvider = single(new ServiceFactory2(module, notificationManagerProvider, 6));
        this.configManagerProvider = single(new ServiceFactory2(module, contextProvider, 9));
        this.bootServiceProvider = single(ApplicationComponent2::new);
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
    public AppComponentHolder testBootService() {
        return (AppComponentHolder) bootServiceProvider.get();
    }
}
