package ndrive;

import android.os.Bundle;

public final class LoaderFragment extends BaseViewModel {

    public Tracker2 sessionHolder;
    public ConfigHolder3 ownerHolder;
    public WdwWarningController viewModel;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        Tracker2 sh = sessionHolder;
        sh = (sh == null ? null : sh);
        Observable2 sessionEvents = ((TrackerImpl) sh).c.a.w();

        WdwWarningController vm = viewModel;
        vm = (vm == null ? null : vm);
        ReactiveOperator e = vm.e();
        StoreFunctionAdapter function1 = new StoreFunctionAdapter(2);
        Observable2 switchedObs = ObservableFactory.j(sessionEvents, new ReactiveOperator(e, function1, 1));
        StoreFunctionAdapter function2 = new StoreFunctionAdapter(3);
        ReactiveOperator groupByOp = new ReactiveOperator(switchedObs, function2, 1);

        l(h(new ResultObservable(groupByOp, CursorUtil.b)), UiActionDispatcher.CASE_4);

        ConfigHolder3 oh = ownerHolder;
        oh = (oh != null ? oh : null);
        Observable2 configState = ((HG0) oh.k.f).w();

        JO filtered = new JO(configState, 1);

        ResultObservable lockable2 = new ResultObservable(filtered, CursorUtil.b);
        k(h(lockable2), UiActionDispatcher.CASE_5);
    }

}
