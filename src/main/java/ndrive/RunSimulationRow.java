package ndrive;

import android.view.View;

/**
 * The roadbook's "run simulation" row: its button's click listener.
 */
public final class RunSimulationRow {
    public final View.OnClickListener onClickListener;

    public RunSimulationRow(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
