/*
 * Custom view that draws a rating from 0 to 5 with five image views and a ten-entry drawable table
 * in half-star steps. initAttributes gathers the five bound views in order and, when XML
 * attributes are present, resizes each one to the styled icon size. setRating parses the rating
 * text and fills the views left to right: whole-star images first, then at most one partial, then
 * empty ones.
 */
package com.sysator.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;
import java.util.Iterator;

import ndrive.BaseCustomView;
import ndrive.RatingInfo;
import ndrive.StyleableIds;

public class CustomYelpRatingView extends BaseCustomView {

    /**
     * Index 0 is the empty image; for k ≥ 1, index k shows (k + 1) / 2 stars, e.g. index 5 is the
     * 3-star image.
     */
    public static final Integer[] RATING_DRAWABLES = new Integer[]{R.drawable.ic_yelp_rate_0, R.drawable.ic_yelp_rate_1, R.drawable.ic_yelp_rate_1_5, R.drawable.ic_yelp_rate_2, R.drawable.ic_yelp_rate_2_5, R.drawable.ic_yelp_rate_3, R.drawable.ic_yelp_rate_3_5, R.drawable.ic_yelp_rate_4, R.drawable.ic_yelp_rate_4_5, R.drawable.ic_yelp_rate_5};
    public ArrayList ratingViews;
    @BindView(R.id.yelp_rating_iv1)
    ImageView yelpRating1;
    @BindView(R.id.yelp_rating_iv2)
    ImageView yelpRating2;
    @BindView(R.id.yelp_rating_iv3)
    ImageView yelpRating3;
    @BindView(R.id.yelp_rating_iv4)
    ImageView yelpRating4;
    @BindView(R.id.yelp_rating_iv5)
    ImageView yelpRating5;

    public CustomYelpRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    @Override
    public final void initAttributes(AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);
        // The list takes the five fields' current values, so the bindings must be in place before
        // this runs.
        this.ratingViews = new ArrayList<>();
        this.ratingViews.add(this.yelpRating1);
        this.ratingViews.add(this.yelpRating2);
        this.ratingViews.add(this.yelpRating3);
        this.ratingViews.add(this.yelpRating4);
        this.ratingViews.add(this.yelpRating5);
        if (attrs != null) {
            this.setWillNotDraw(false);
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, StyleableIds.YELP_RATING_VIEW, defStyleAttr, defStyleRes);
            final Iterator it = this.ratingViews.iterator();
            while (it.hasNext()) {
                final ImageView view = (ImageView) it.next();
                // Index 0 of the styled attributes; when the attribute is absent the size is 0.
                int iconSize = a.getDimensionPixelSize(0, 0);
                final ViewGroup.LayoutParams lp = view.getLayoutParams();
                // The children's layout params must be margin params, or this cast throws.
                final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
                if (margins.height != iconSize || margins.width != iconSize) {
                    margins.height = iconSize;
                    margins.width = iconSize;
                    view.requestLayout();
                }
            }
            a.recycle();
        }
    }


    /**
     * Expects text that parses to a number from 0 to 5; parseFloat throws on non-numeric text, and
     * a value above 5 indexes past the fifth view.
     */
    public void setRating(final RatingInfo rating) {
        float currentRating = Float.parseFloat(rating.value);
        // The cast binds before the multiply, so the fraction is dropped: 3.5 gives 3 * 2 = 6,
        // then 5 below, the 3-star image.
        int ratingIndex = (int) currentRating * 2;
        if (ratingIndex > 1) {
            ratingIndex -= 1;
        }
        int i;
        for (i = 1; i <= currentRating; i++) {
            ((ImageView) this.ratingViews.get(i - 1)).setImageDrawable(AppCompatResources.getDrawable(this.getContext(), RATING_DRAWABLES[ratingIndex]));
        }
        // Any fraction uses the next half-step image: 3.5 (or 3.2) sets view 4 to index 6, the 3.5
        // image, and leaves view 5 empty; 0.5 sets view 1 to index 0.
        if (currentRating > i - 1) {
            ((ImageView) this.ratingViews.get(i - 1)).setImageDrawable(AppCompatResources.getDrawable(this.getContext(), RATING_DRAWABLES[(int) currentRating * 2]));
            ++i;
        }

        for (; i < 6; ++i) {
            ((ImageView) this.ratingViews.get(i - 1)).setImageDrawable(AppCompatResources.getDrawable(this.getContext(), RATING_DRAWABLES[0]));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.yelp_rating_view;
    }
}
