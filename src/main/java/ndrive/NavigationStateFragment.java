package ndrive;

import android.os.Bundle;

public final class NavigationStateFragment extends BaseViewModel {
    public RouteModel reportState;
    /** The guidance the screens show; restarted when a re-route begins (TaskDispatcher2 kind 4). */
    public GuidanceState stateController;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The planner's routing states (a re-route's pending state among them) are delivered on the
        // main thread. They are bound to both the lifecycle and the view, and each event is handled
        // by a TaskDispatcher2 with kind 4 and this fragment as its delegate.
        Observable3 progress = CommonUtils.fromSource(((RoutePlanner) this.reportState).routingStateSubject.hide()).map(new CallbackDispatcher(27)).observeOn(MainThreadScheduler.INSTANCE);
        Observable3 bound = bindToLifecycle(progress);
        Reducer scope = viewTransformer();
        bound.getClass();
        subscribe((Observable3) scope.apply(bound), BaseViewModel.subscriberFor(new TaskDispatcher2(this, 4)));
    }
}
