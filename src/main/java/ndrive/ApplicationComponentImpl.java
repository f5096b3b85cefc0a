/*
 * Extends the shared component graph for the car build. The constructor hands the module to
 * AppComponent, and each inject override takes an already built car screen, view or presenter and
 * passes it to injectFields to have its fields filled. Nothing is created or cached here, and the
 * class has no fields of its own, so all state lives in the base graph and its module. The only
 * ordering rule is that the graph is constructed before any inject is called.
 */
package ndrive;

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
import com.sysator.automotive.ui.settings.AboutSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveMainSettingsFragment;
import com.sysator.automotive.ui.settings.SoundAlertsSettingsFragment;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;

/** The car build's component graph: the phone's bindings, from the car module, plus the car screens. */
public final class ApplicationComponentImpl extends AppComponent implements ApplicationComponent {

    /**
     * module is the car ApplicationModule, so any call the base graph makes to its
     * provideScreenNavigator dispatches to the car override, which builds a ScreenNavigator with
     * kind 0.
     */
    public ApplicationComponentImpl(ApplicationModule module) {
        super(module);
    }

    /**
     * Every inject here forwards to the injectFields overload that Java picks at compile time from
     * the parameter's declared type. Adding a screen needs a matching inject declared in a
     * supertype and an injectFields overload accepting that type, or this will not compile.
     */
    @Override
    public void inject(AutomotiveApkUpdateErrorFragment automotiveApkUpdateErrorFragment) {
        injectFields(automotiveApkUpdateErrorFragment);
    }

    @Override
    public void inject(AutomotiveApkUpdateProgressFragment automotiveApkUpdateProgressFragment) {
        injectFields(automotiveApkUpdateProgressFragment);
    }

    /**
     * A presenter, not a fragment, is handed in. Because inject takes an existing instance and
     * returns nothing, the presenter must be constructed first, and its injected fields stay unset
     * until this call.
     */
    @Override
    public void inject(AutomotiveApkUpdateProgressPresenter automotiveApkUpdateProgressPresenter) {
        injectFields(automotiveApkUpdateProgressPresenter);
    }

    @Override
    public void inject(AutomotiveActivationRequiredFragment automotiveActivationRequiredFragment) {
        injectFields(automotiveActivationRequiredFragment);
    }

    @Override
    public void inject(AutomotiveTokenVerifyFragment automotiveTokenVerifyFragment) {
        injectFields(automotiveTokenVerifyFragment);
    }

    /**
     * Views go through the same path as fragments, so whichever code creates an
     * AutomotiveBlankSpace has to call this before its injected fields are used.
     */
    @Override
    public void inject(AutomotiveBlankSpace automotiveBlankSpace) {
        injectFields(automotiveBlankSpace);
    }

    @Override
    public void inject(MainMenuFragment mainMenuFragment) {
        injectFields(mainMenuFragment);
    }

    @Override
    public void inject(AutomotiveNearbyParkingFragment automotiveNearbyParkingFragment) {
        injectFields(automotiveNearbyParkingFragment);
    }

    @Override
    public void inject(AutomotiveCategorySearchFragment automotiveCategorySearchFragment) {
        injectFields(automotiveCategorySearchFragment);
    }

    @Override
    public void inject(AutomotiveDiscoverFragment automotiveDiscoverFragment) {
        injectFields(automotiveDiscoverFragment);
    }

    @Override
    public void inject(AutomotiveDiscoverSearchFragment automotiveDiscoverSearchFragment) {
        injectFields(automotiveDiscoverSearchFragment);
    }

    @Override
    public void inject(AutomotiveQuickRecentsFragment automotiveQuickRecentsFragment) {
        injectFields(automotiveQuickRecentsFragment);
    }

    @Override
    public void inject(AutomotiveQuickSearchTextFragment automotiveQuickSearchTextFragment) {
        injectFields(automotiveQuickSearchTextFragment);
    }

    @Override
    public void inject(AutomotiveLocationWarningsPresenter automotiveLocationWarningsPresenter) {
        injectFields(automotiveLocationWarningsPresenter);
    }

    @Override
    public void inject(AutomotiveRoutePlannerFragment automotiveRoutePlannerFragment) {
        injectFields(automotiveRoutePlannerFragment);
    }

    /**
     * Overloads are chosen by the caller's static type, so a settings fragment passed as a general
     * Fragment reference would not reach these screen-specific methods.
     */
    @Override
    public void inject(AutomotiveMainSettingsFragment automotiveMainSettingsFragment) {
        injectFields(automotiveMainSettingsFragment);
    }

    @Override
    public void inject(SoundAlertsSettingsFragment soundAlertsSettingsFragment) {
        injectFields(soundAlertsSettingsFragment);
    }

    @Override
    public void inject(AboutSettingsFragment aboutSettingsFragment) {
        injectFields(aboutSettingsFragment);
    }

    @Override
    public void inject(AutomotiveStartupErrorFragment automotiveStartupErrorFragment) {
        injectFields(automotiveStartupErrorFragment);
    }

    @Override
    public void inject(AutomotiveUpdatesFragment automotiveUpdatesFragment) {
        injectFields(automotiveUpdatesFragment);
    }

    /**
     * From here on the targets are shared ndrive types rather than car UI classes, and the car
     * graph covers them through the same forwarding.
     */
    @Override
    public void inject(UpdatesPresenterHost updatesPresenterHost) {
        injectFields(updatesPresenterHost);
    }

    @Override
    public void inject(CategorySearchPresenter categorySearchPresenter) {
        injectFields(categorySearchPresenter);
    }

    @Override
    public void inject(MapViewerPresenter mapViewerPresenter) {
        injectFields(mapViewerPresenter);
    }

    @Override
    public void inject(StartupFragment startupFragment) {
        injectFields(startupFragment);
    }
}
