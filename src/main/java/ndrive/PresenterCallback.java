package ndrive;

import android.app.Activity;

import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.main.CompassPresenter;

/**
 * A presenter's callback; kind picks the behaviour. As an Acceptor of the compass calibration
 * check (CompassPresenter): kind 0 (true) shows the popup after the short delay, kind 1 (false)
 * drops a pending delayed show. As an Action run when the details share chooser is done
 * (DetailsPresenter, with the activity): kind 1 shows the share placement's interstitial.
 */
public final class PresenterCallback implements Acceptor, Action {
    public final Object presenter;
    public final int kind;
    public final Activity activity;

    public PresenterCallback(Object presenter, int kind) {
        this(presenter, kind, null);
    }

    public PresenterCallback(Object presenter, int kind, Activity activity) {
        this.presenter = presenter;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        CompassPresenter compassPresenter = (CompassPresenter) presenter;
        if (kind == 0) {
            compassPresenter.calibrationDelay.start();
        } else {
            compassPresenter.calibrationDelay.a();
        }
    }

    @Override
    public final void run() {
        ((DetailsPresenter) presenter).screenController.showInterstitial(activity, 4);
    }
}
