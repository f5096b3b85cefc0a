package ndrive;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;

/**
 * The car details card picture: when the place's own image fails to load, the card shows the
 * place's empty-state icon instead, as it does for a place without an image.
 */
public final class CardImageListener extends ImageLoadListener {
    public final AutomotiveDetailsFragment fragment;
    public final SearchResult2 place;

    public CardImageListener(AutomotiveDetailsFragment fragment, SearchResult2 place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void onResult(boolean success) {
        if (success || fragment.getView() == null) {
            return;
        }
        int iconRes = AbstractModelProvider.emptyStateIconFor(place);
        if (iconRes != 0) {
            fragment.cardImage.post(() -> ImageLoader.with(fragment.getContext()).asDrawable().load(iconRes).withDefaults().into(fragment.cardImage));
        }
    }
}
