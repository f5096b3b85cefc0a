package ndrive;

import android.os.Bundle;

public final class NavigationStateFragment extends BaseViewModel {
    public RouteModel reportState;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Progress events are delivered on Em1.e. They are bound to both the lifecycle scope and
        // the view scope, and each event is handled by a TaskDispatcher2 with kind 4 and this
        // fragment as its delegate.
        Observable3 progress = Dw.C(((RoutePlanner) this.reportState).progressUpdates.asStream()).map(new CallbackDispatcher(27)).deliverOn(Em1.e);
        Observable3 bound = (Observable3) lifecycleScope().i(progress);
        ph0 scope = viewScope();
        bound.getClass();
        ((Observable3) scope.i(bound)).listen(BaseViewModel.subscriberFor(new TaskDispatcher2(this, 4)));
    }
}
