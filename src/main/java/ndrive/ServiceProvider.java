/*
 * Serves four different objects from one provider class, chosen by providerId. Each case casts the
 * value from contextProvider to the type that case needs and builds or looks up its result. module
 * is only checked for null before each build.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

public final class ServiceProvider implements LazyProvider2 {
    public final int providerId;
    public final AppModule module;
    public final LazyProvider2 contextProvider;

    public ServiceProvider(AppModule appModule, LazyProvider2 lazyProvider, int i) {
        this.providerId = i;
        this.module = appModule;
        this.contextProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        // Any id other than 0, 1 or 2 falls to the default case and builds an AppConfigStore.
        switch (this.providerId) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                this.module.getClass();
                // Here the provider must supply a Context, and the notification service it returns
                // is passed through requireProvided before being handed out.
                NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
                CommonUtils.requireProvided(systemService);
                return systemService;
            case 1:
                // In case 1 the same provider field must yield an AudioManager rather than a
                // Context, so a provider of the wrong type throws ClassCastException.
                AudioManager audioManager = (AudioManager) this.contextProvider.get();
                this.module.getClass();
                return new AudioManagerHolder(audioManager);
            case 2:
                RenderHost rendererConfig = (RenderHost) this.contextProvider.get();
                this.module.getClass();
                return new GlRenderer(rendererConfig);
            default:
                AppConfig appConfig = (AppConfig) this.contextProvider.get();
                this.module.getClass();
                return new AppConfigStore(appConfig);
        }
    }
}
