package ndrive;

import android.os.Bundle;

/**
 * Presenter of the navigation speedometer: the current speed from the navigation monitor, paired
 * with no speed limit (none is published), goes to the screen, which formats it with
 * speedFormatter.
 */
public final class SpeedometerPresenter extends BaseViewModel {
    public DistanceFormatter speedFormatter;
    public StateSubjects stateSubjects;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        Observable3 speeds = stateSubjects.speedSubject.map(speed -> new Pair2(speed, null));
        deliverToView(bindToLifecycle(speeds.observeOn(MainThreadScheduler.INSTANCE)), new LaneGuidanceFunction(this, 7));
    }
}
