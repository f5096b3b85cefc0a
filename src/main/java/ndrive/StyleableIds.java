package ndrive;

import com.kartatech.karta.gps.fr.R;

/** Attribute set of CustomYelpRatingView: the star icon size. */
public final class StyleableIds {
    public static final int[] YELP_RATING_VIEW = {R.attr.ratingIconSize};
}
