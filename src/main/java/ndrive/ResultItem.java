package ndrive;

import android.view.View;

/**
 * One row of the car discover search list: the place's name, address, category line, rating,
 * provider, distance text and picture (placeholderRes while it has none or it fails), with the
 * provider's rating icon (tinted when the provider's style asks for it) and the row's click.
 */
public final class ResultItem {
    public final int ratingIconRes;
    public final boolean tintRatingIcon;
    public final String name;
    public final String address;
    public final String category;
    public final RatingInfo rating;
    public final PoiSource source;
    public final String distance;
    /** The picture in its default size, or null without an image URL. */
    public final DefaultSizeProvider image;
    public final int placeholderRes;
    public final View.OnClickListener clickListener;

    public ResultItem(int ratingIconRes, boolean tintRatingIcon, String name, String address, String category, RatingInfo rating, PoiSource source, String distance, String imageUrl, int placeholderRes, View.OnClickListener clickListener) {
        this.ratingIconRes = ratingIconRes;
        this.tintRatingIcon = tintRatingIcon;
        this.name = name;
        this.address = address;
        this.category = category;
        this.rating = rating;
        this.source = source;
        this.distance = distance;
        this.image = imageUrl != null ? new DefaultSizeProvider(imageUrl) : null;
        this.placeholderRes = placeholderRes;
        this.clickListener = clickListener;
    }
}
