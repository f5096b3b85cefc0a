/*
 * Binding that fills a CustomYelpRatingView's five rating image fields from a source view by id
 * and clears them on unbind. Each lookup is required and typed, so a missing view, or one that is
 * not an ImageView, fails with a message naming the field.
 */
package com.sysator.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class CustomYelpRatingView_ViewBinding implements Unbinder {
    public CustomYelpRatingView target;

    /**
     * All lookups run at construction, so the fields are set as soon as this object exists.
     */
    public CustomYelpRatingView_ViewBinding(CustomYelpRatingView target, View source) {
        this.target = target;
        // Same find-and-cast as the four lines below, done by one combined helper.
        target.yelpRating1 = (ImageView) ViewFinder.findRequiredViewAsType(source, R.id.yelp_rating_iv1, "field 'yelpRating1'", ImageView.class);
        target.yelpRating2 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.yelp_rating_iv2, "field 'yelpRating2'"), R.id.yelp_rating_iv2, "field 'yelpRating2'", ImageView.class);
        target.yelpRating3 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.yelp_rating_iv3, "field 'yelpRating3'"), R.id.yelp_rating_iv3, "field 'yelpRating3'", ImageView.class);
        target.yelpRating4 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.yelp_rating_iv4, "field 'yelpRating4'"), R.id.yelp_rating_iv4, "field 'yelpRating4'", ImageView.class);
        target.yelpRating5 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.yelp_rating_iv5, "field 'yelpRating5'"), R.id.yelp_rating_iv5, "field 'yelpRating5'", ImageView.class);
    }

    @Override
    public final void unbind() {
        final CustomYelpRatingView target = this.target;
        // unbind works only once; after that target is null and any further call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.yelpRating1 = null;
            target.yelpRating2 = null;
            target.yelpRating3 = null;
            target.yelpRating4 = null;
            target.yelpRating5 = null;
        }
    }
}
