package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/** An offer of the catalog with the store's details of its product (null until they are loaded). */
public final class OfferEntry {
    public final Object details;
    public final ProductOffer offer;

    public OfferEntry(Object details, ProductOffer offer) {
        this.details = details;
        this.offer = offer;
    }
}
