package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: keeps the download package built for the offer in the manager's offer cache (by the
 * offer's id) and gives it on as a single.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OfferCallback extends Lambda implements Invoker {
    public final LicenseManager manager;
    public final ProductOffer offer;
    public final int kind;

    public OfferCallback(LicenseManager manager, ProductOffer offer, int kind) {
        super(1);
        this.manager = manager;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        synchronized (manager.offerCache) {
            manager.offerCache.put(offer.id, value);
        }
        return SingleTask.of(value);
    }
}
