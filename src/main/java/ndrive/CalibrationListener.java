package ndrive;

import android.view.View;

import com.sysator.ui.main.CompassPresenter;

/**
 * The compass calibration popup's timers. Kind 0 (the timeout) hides the popup; kind 1 (the
 * delay) shows it, unless the user dismissed it, and starts the timeout.
 */
public final class CalibrationListener implements Runnable {
    public final CompassPresenter presenter;
    public final int kind;

    public CalibrationListener(CompassPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            presenter.hideCompassPopup();
        } else if (!presenter.popupDismissed && presenter.compassCalibrationPopup.getVisibility() == View.GONE) {
            presenter.compassCalibrationPopup.setVisibility(View.VISIBLE);
            presenter.calibrationTimeout.start();
        }
    }
}
