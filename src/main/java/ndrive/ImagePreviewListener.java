package ndrive;

import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.List;

/** Tap on an image preview of an offer; previews are the files in list order. */
public final class ImagePreviewListener {
    public final StoreOfferDetailsFragment fragment;
    public final List previews;

    public ImagePreviewListener(StoreOfferDetailsFragment fragment, List previews) {
        this.fragment = fragment;
        this.previews = previews;
    }
}
