/*
 * Builds a CustomYelpRatingView for a rating string and reads back the drawable resource each of
 * its five star ImageViews was created from. The ids are compared with the expected star
 * drawables: full stars in the rating's colour, a half star for a fraction, and empty ones to fill
 * up to five.
 */
package com.sysator.common.views;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;

import com.kartatech.karta.gps.fr.R;

import ndrive.RatingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Five stars show a place's rating: full stars, a half star for a fraction, then empty ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomYelpRatingViewTest {
    /**
     * Returns the five star resource ids in order. Only the rating string varies between calls.
     */
    private static int[] stars(String rating) {
        CustomYelpRatingView view = new CustomYelpRatingView(RuntimeEnvironment.getApplication(), null);
        view.setRating(new RatingInfo(rating, 12, null, false));
        int[] res = new int[5];
        for (int i = 0; i < 5; i++) {
            // The shadow records the resource id a drawable was loaded from, so stars are compared
            // by id rather than by drawable instance.
            res[i] = shadowOf(((ImageView) view.ratingViews.get(i)).getDrawable()).getCreatedFromResId();
        }
        return res;
    }

    @Test
    public void fullStarsTakeTheRatingsColourAndAFractionAHalfStar() {
        int three = R.drawable.ic_yelp_rate_3, half = R.drawable.ic_yelp_rate_3_5, empty = R.drawable.ic_yelp_rate_0;
        // "3.5" gives three full stars from ic_yelp_rate_3 and a fourth from the 3_5 half
        // drawable, leaving the fifth empty.
        assertArrayEquals(new int[]{three, three, three, half, empty}, stars("3.5"));
        int four = R.drawable.ic_yelp_rate_4;
        assertArrayEquals(new int[]{four, four, four, four, empty}, stars("4"));
        // A zero rating leaves all five empty.
        assertArrayEquals(new int[]{empty, empty, empty, empty, empty}, stars("0"));
    }
}
