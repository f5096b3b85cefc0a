package ndrive;

import android.view.View;

/**
 * The "app update available" row at the top of the car settings; tapping it starts the update.
 */
public final class UpdateRowItem {
    public final View.OnClickListener clickListener;

    public UpdateRowItem(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
