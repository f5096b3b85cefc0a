package ndrive;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The phone build's module: the bindings the component's providers ask it to make. */
public class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /** The controllers that follow the app's activities, in the order the component starts them. */
    public List provideComponents(ConnectivityProvider connectivityProvider, ActivationController activationController, WdwWarningController wdwWarningController, StatusController statusController, SyncController syncController, RatingPromptManager ratingPromptManager, LocaleController localeController, OverlayController overlayController) {
        List list = new ArrayList(8);
        list.add(connectivityProvider);
        list.add(activationController);
        list.add(wdwWarningController);
        list.add(statusController);
        list.add(syncController);
        list.add(ratingPromptManager);
        list.add(localeController);
        list.add(overlayController);
        return list;
    }

    /** The intent that binds the service a config names: its action, in its package. */
    public Intent provideService(ServiceConfig config) {
        return new Intent(config.action).setPackage(config.packageName);
    }

    /** Screen navigation for this build: the phone screens (ScreenNavigator mode 1). */
    public ScreenNavigator provideScreenNavigator(TagInterface fragmentManager) {
        return new ScreenNavigator(fragmentManager, 1);
    }

    /** The twelve bindings CompositeProvider reads, in its order, as one list. */
    public List provide(TagInterface tags, AppExecutor executor, RouteModel routes, ScreenNavigator navigator, NetworkState networkState, Tracker2 tracker, GlRenderer renderer, AppContext2 appContext, SearchSource searchSource, List list, DateSource dateSource, ModuleDependency dependency) {
        return Arrays.asList(tags, executor, routes, navigator, networkState, tracker, renderer, appContext, searchSource, list, dateSource, dependency);
    }
}
