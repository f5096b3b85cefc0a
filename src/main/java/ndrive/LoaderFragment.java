/*
 * On creation, wires two lifecycle-bound streams to the view. The first combines the voice-enabled
 * flag with the view model's state mapped by StoreFunctionAdapter 2, maps the result by
 * StoreFunctionAdapter 3 and subscribes with CASE_4 on CursorUtil.scheduler. The second forwards
 * sound settings values with CASE_5. All three fields must be set before onCreate, since each is
 * dereferenced there.
 */
package ndrive;

import android.os.Bundle;

public final class LoaderFragment extends BaseViewModel {

    public Tracker2 sessionHolder;
    public ConfigHolder3 configHolder;
    public WdwWarningController viewModel;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        Tracker2 sh = sessionHolder;
        sh = (sh == null ? null : sh);
        // The graph binds AppSettings as the Tracker2: the control shows while the voice is on.
        Observable2 sessionEvents = Observable2.wrap(((AppSettings) sh).soundGroup.voiceEnabled.observe());

        WdwWarningController vm = viewModel;
        vm = (vm == null ? null : vm);
        ReactiveOperator e = vm.stateFlow();
        StoreFunctionAdapter function1 = new StoreFunctionAdapter(2);
        Observable2 switchedObs = ObservableFactory.combineLatest(sessionEvents, new ReactiveOperator(e, function1, 1));
        StoreFunctionAdapter function2 = new StoreFunctionAdapter(3);
        ReactiveOperator groupByOp = new ReactiveOperator(switchedObs, function2, 1);

        subscribe(bindToLifecycle(new ResultObservable(groupByOp, CursorUtil.scheduler)), UiActionDispatcher.CASE_4);

        ConfigHolder3 oh = configHolder;
        oh = (oh != null ? oh : null);
        Stream configState = ((SettingsStore) oh.soundSettings.store).observe();

        // Drops the first emitted value; every later one reaches deliverToView.
        Stream filtered = configState.skip(1);

        ResultObservable lockable2 = new ResultObservable(filtered, CursorUtil.scheduler);
        deliverToView(bindToLifecycle(lockable2), UiActionDispatcher.CASE_5);
    }

}
