package ndrive;

import android.view.View;

import com.sysator.ui.warning.WarningFragment;
import com.sysator.ui.warning.WarningPresenter;

/**
 * The warning card's buttons; the kind picks which. 0: dismiss, the presenter keeps the warning's
 * id as removed. 1 and 2: positive and negative feedback, kept by the presenter under the id.
 */
public final class WarningClickListener implements View.OnClickListener {
    private final WarningFragment fragment;
    private final TrafficItem warning;
    private final int kind;

    public WarningClickListener(WarningFragment fragment, TrafficItem warning, int kind) {
        this.fragment = fragment;
        this.warning = warning;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WarningPresenter presenter = fragment.getPresenter();
        switch (kind) {
            case 0:
                presenter.setDistanceRemovedWarningId(warning.getId());
                return;
            case 1:
                presenter.feedback.put(warning.getId(), Boolean.TRUE);
                return;
            case 2:
                presenter.feedback.put(warning.getId(), Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
