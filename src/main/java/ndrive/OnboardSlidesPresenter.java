package ndrive;

import android.os.Bundle;

/**
 * Presenter of the onboarding slides: the map picked before them starts downloading as the slides
 * open (the last slide shows its progress, and retries it).
 */
public final class OnboardSlidesPresenter extends ObservableFactory2 {
    public final CatalogOffer offer;
    public OfferView downloads;

    public OnboardSlidesPresenter(CatalogOffer offer) {
        this.offer = offer;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (offer != null && bundle == null) {
            downloads.start(new ProductOffer2(offer, null), false);
        }
    }
}
