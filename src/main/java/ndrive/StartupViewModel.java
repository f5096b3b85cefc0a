/*
 * On creation, subscribes two chains bound to the view model's lifecycle, with
 * CursorUtil.scheduler passed to both. Profile events from the repository pass through
 * StartupProfileStep stages 0, 1 and 2 and are dispatched as CASE_0. GPS alarm states from
 * sessionState are dispatched as CASE_1.
 */
package ndrive;

import android.os.Bundle;

public final class StartupViewModel extends BaseViewModel {

    public ConfigHolder3 profileHolder;
    public DistanceFormatter settingsHolder;
    public GpsSettings sessionState;
    public NavigationHelper navigation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final StartupProfileStep completeRequest = new StartupProfileStep(this, 0);
        final StartupProfileStep profileRequested = new StartupProfileStep(this, 1);
        final StartupProfileStep setupDone = new StartupProfileStep(this, 2);

        // profileHolder and sessionState must be set before onCreate. Their members are read
        // directly, so a null holder throws NullPointerException.
        ConfigHolder3 profileConfig = this.profileHolder;
        if (profileConfig == null) {
            profileConfig = null;
        }
        Observable2 events = ObservableFactory.wrap(((ProfileSource) profileConfig.repository.source).observe());

        // Stages apply in order: a map with step 0 through adapter 26, then step 1 through adapter
        // 27, then step 2 through adapter 28.
        subscribe(bindToLifecycle(ObservableFactory.wrap(
                new ResultObservable(
                        new ReactiveOperator(
                                new ReactiveOperator(
                                        events.map(new FunctionAdapter(completeRequest, 26)),
                                        new FunctionAdapter(profileRequested, 27), 1),
                                new FunctionAdapter(setupDone, 28), 1),
                        CursorUtil.scheduler), null, false, 15)),
                UiActionDispatcher.CASE_0);

        GpsSettings gpsSettings = this.sessionState;
        if (gpsSettings == null) {
            gpsSettings = null;
        }
        StoreFunctionAdapter gpsAdapter = new StoreFunctionAdapter(4);
        StateSubject netkey = gpsSettings.alarmSubject;

        // GPS alarms are mapped by adapter kind 4, and results go to gpsAction.
        subscribe(bindToLifecycle(new ResultObservable(
                new ReactiveOperator(netkey, gpsAdapter, 1),
                CursorUtil.scheduler)),
                UiActionDispatcher.CASE_1);
    }
}
