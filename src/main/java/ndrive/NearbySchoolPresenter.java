package ndrive;

import com.sysator.automotive.ui.main.AutomotiveNearbySchoolFragment;

/**
 * Presenter of the car's nearby-school sign: shown while the school zone alerts report a school
 * ahead (a warning at a distance above 0), hidden otherwise.
 */
public final class NearbySchoolPresenter extends BaseViewModel {
    /** The school zone alerts, whose warnings are each a Deferred2 holding a NearbySchoolWarning or null. */
    public SchoolZoneAlerts alerts;

    @Override
    public final void attachView(Object view) {
        super.attachView((AutomotiveNearbySchoolFragment) view);
        Observable3 visible = alerts.warnings.map(warning -> DispatchLambda.ACTION_S.invoke(warning))
                .distinctUntilChanged()
                .observeOn(MainThreadScheduler.INSTANCE);
        observe(bindToLifecycle(visible), UiActionFunction.NEARBY_SCHOOL_VISIBILITY);
    }
}
