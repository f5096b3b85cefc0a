/*
 * Shows one discovery search result as a row: name, optional category, distance, a rating block
 * that depends on the source, and a thumbnail. init inflates discover_result_item into this
 * layout, binds the child views with ButterKnife and builds the two image transformations. bind
 * then fills every child from its arguments, and it may be called again on the same view. The
 * PoiSource argument picks the rating layout: PoiSource.YELP shows stars and a review count and
 * hides the source icon, while any other source shows the icon and a plain rating text.
 */
package com.sysator.ui.common.lists.views;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.common.views.ResizableTextView;

import ndrive.AbstractModelProvider;
import ndrive.Coordinates;
import ndrive.CropTransformation;
import ndrive.DisplayUtils;
import ndrive.ImageLoader;
import ndrive.ImageRequest;
import ndrive.ImageSource;
import com.bumptech.glide.load.MultiTransformation;
import ndrive.PoiSource;
import ndrive.RatingInfo;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ndrive.ThemeUtils;

public class DiscoverResultItem extends LinearLayout {

    @BindView(R.id.source_icon)
    ImageView icon;

    @BindView(R.id.result_name)
    TextView name;

    @BindView(R.id.result_foursquare_rating)
    TextView rating;

    @BindView(R.id.result_yelp_rating_tv)
    ResizableTextView yelpRatingText;

    @BindView(R.id.result_yelp_rating_view)
    CustomYelpRatingView yelpRatingStars;

    @BindView(R.id.result_distance)
    TextView distance;

    @BindView(R.id.result_image)
    ImageView image;

    @BindView(R.id.result_category)
    TextView category;

    /**
     * Crop and then 2dp rounded corners, applied in that order by bind. Both stay null in edit
     * mode, because init only builds them outside it.
     */
    public CropTransformation imageTransform;
    public RoundedCorners cornerTransform;

    public DiscoverResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run before bind: it inflates the row layout into this view so ButterKnife can find the
     * child views, and then sets the bound fields.
     */
    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.discover_result_item, this);
        ButterKnife.bind(this, this);

        if (!isInEditMode()) {
            // The corner radius is 2dp converted to pixels for the current display.
            cornerTransform = new RoundedCorners(DisplayUtils.dpToPx(2f, getContext()));
            imageTransform = new CropTransformation(1);
        }
    }

    /**
     * Sets every child view on each call, so visibility and tint left over from a previous bind
     * are overwritten. A null or empty category hides the category line; distance is shown as
     * passed.
     */
    public final void bind(PoiSource poiSource, String name, String category, RatingInfo ratingInfo, String distance,
                     ImageLoader imageLoader, Coordinates position, int defaultImgSize) {

        this.name.setText(name);
        this.category.setText(category);
        this.category.setVisibility(TextUtils.isEmpty(category) ? View.GONE : View.VISIBLE);

        if (PoiSource.YELP == poiSource) {
            icon.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);

            if (ratingInfo == null) {
                yelpRatingStars.setVisibility(View.GONE);
                yelpRatingText.setVisibility(View.GONE);
            }
            else {
                yelpRatingStars.setVisibility(View.VISIBLE);

                // A review count of 12 shows "(12)". Zero or a negative count hides the count text
                // while the stars stay visible.
                final int reviewCount = ratingInfo.reviewCount;
                if (reviewCount > 0) {
                    yelpRatingText.setVisibility(View.VISIBLE);
                    yelpRatingText.setText("(" + reviewCount + ")");
                } else {
                    yelpRatingText.setVisibility(View.GONE);
                }

                yelpRatingStars.setRating(ratingInfo);
            }
        }
        else {
            icon.setVisibility(View.VISIBLE);
            yelpRatingStars.setVisibility(View.GONE);
            yelpRatingText.setVisibility(View.GONE);

            // ratingText is assigned inside the condition, so it is only read when ratingInfo is
            // non-null. An empty value hides the rating.
            final String ratingText;
            if (ratingInfo != null && !TextUtils.isEmpty(ratingText = ratingInfo.value)) {
                rating.setText(ratingText);
                rating.setVisibility(View.VISIBLE);
            } else {
                rating.setVisibility(View.GONE);
            }

            // PoiSource.FOURSQUARE has a fixed drawable; any other non-YELP source takes its icon
            // from the theme marker of that source.
            final int piId = PoiSource.FOURSQUARE == poiSource ?
                    R.drawable.ic_foursquare : AbstractModelProvider.poiThemeMarker(poiSource).iconResId;
            icon.setImageResource(piId);
            // A nonzero colorAttr tints the icon with the theme's
            // detail_screen_view_photo_text_color. Otherwise the filter is cleared, so a tint from
            // an earlier bind doesn't carry over.
            if (AbstractModelProvider.poiThemeMarker(poiSource).colorAttr != 0)
                icon.setColorFilter(ThemeUtils.resolveColor(getContext(),
                        R.attr.detail_screen_view_photo_text_color));
            else
                icon.clearColorFilter();
        }

        this.distance.setText(distance);

        final int size = defaultImgSize;
        // A null position loads a null model, and the image is requested at defaultImgSize. The
        // crop and corner transformations go into one MultiTransformation so they run in order.
        ImageRequest request = (ImageRequest)ImageLoader.with(Application.currentInstance).
                asDrawable().
                load(position != null ? (Object) position.image.getUrl() : null).
                override(size);
        (request.transform(new MultiTransformation(
                new BitmapTransformation[]{imageTransform, cornerTransform}), true)).
                transition(ImageLoader.defaultTransition()).
                into(image);
    }

    /**
     * Code-only constructor. Like the attribute constructor it calls init, so the row is inflated
     * and bound either way.
     */
    public DiscoverResultItem(Context context) {
        super(context);
        init();
    }
}
