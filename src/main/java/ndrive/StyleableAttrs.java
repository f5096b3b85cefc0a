package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * Attribute sets of the phone views, each in the index order its view reads. The slot attributes
 * fill positions the views don't read, so the read positions stay where the views expect them.
 */
public final class StyleableAttrs {
    public static final int[] BANNER = {R.attr.bannerSize, R.attr.bannerCode};

    public static final int[] EMPTY_STATE_VIEW = {
            R.attr.emptyStateSlot0, R.attr.emptyStateSlot1, R.attr.emptyStatePrimaryText, R.attr.emptyStatePrimaryTextColor,
            R.attr.emptyStateShowImageInLandscape, R.attr.emptyStateSlot5, R.attr.emptyStateSlot6, R.attr.emptyStateImage,
            R.attr.emptyStateSlot8, R.attr.emptyStateSecondaryText, R.attr.emptyStateSecondaryTextColor};

    public static final int[] SQUARED_BUTTON = {R.attr.squaredButtonStyleSlot, R.attr.squaredButtonIcon, R.attr.squaredButtonIconTint};

    public static final int[] TRIANGLE_VIEW = {R.attr.triangleColor};
}
