package ndrive;

import com.sysator.ui.store.StoreOfferDetailsFragment;

/** Tap on an audio sample of an offer. */
public final class AudioSampleListener {
    public final StoreOfferDetailsFragment fragment;

    public AudioSampleListener(StoreOfferDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
