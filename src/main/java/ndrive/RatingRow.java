package ndrive;

import android.view.View;

/** The details rating row: the place's rating, tappable when onClickListener is set. */
public final class RatingRow {
    public final RatingInfo rating;
    public final View.OnClickListener onClickListener;

    public RatingRow(RatingInfo rating, View.OnClickListener onClickListener) {
        this.rating = rating;
        this.onClickListener = onClickListener;
    }
}
