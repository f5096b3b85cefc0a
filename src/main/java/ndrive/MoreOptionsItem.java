package ndrive;

import android.view.View;

/** One row of the navigation options menu: its label, label colour and click action. */
public final class MoreOptionsItem {
    public final int text;
    public final int textColor;
    public final View.OnClickListener onClickListener;

    public MoreOptionsItem(int text, int textColor, View.OnClickListener onClickListener) {
        this.text = text;
        this.textColor = textColor;
        this.onClickListener = onClickListener;
    }
}
