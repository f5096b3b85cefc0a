package ndrive;

import android.view.View;

/** The "nearby places" button row at the top of the details list. */
public final class NearbyPlacesButton {
    public final View.OnClickListener onClickListener;

    public NearbyPlacesButton(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
