package ndrive;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

/**
 * The car details card picture: when the place's own image fails to load, the card shows the
 * place's empty-state icon instead, as it does for a place without an image (DispatchRunnable4
 * kind 0 loads it into the failed request's target).
 */
public final class CardImageListener extends ImageLoadListener {
    public final AutomotiveDetailsFragment fragment;
    public final SearchResult2 place;

    public CardImageListener(AutomotiveDetailsFragment fragment, SearchResult2 place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        if (fragment.getView() != null && AbstractModelProvider.emptyStateIconFor(place) != 0) {
            fragment.cardImage.post(new DispatchRunnable4(this, place, target, 0));
        }
        return false;
    }

    @Override
    public final void onResult(boolean success) {
    }
}
