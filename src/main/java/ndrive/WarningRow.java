package ndrive;

import android.view.View;

/** A warning line in a list (e.g. why online results are missing), with an optional action. */
public final class WarningRow {
    public final String firstLine;
    public final String secondLine;
    public final View.OnClickListener onClickListener;

    public WarningRow(String firstLine, String secondLine, View.OnClickListener onClickListener) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.onClickListener = onClickListener;
    }
}
