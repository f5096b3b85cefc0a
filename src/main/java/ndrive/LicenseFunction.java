package ndrive;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The map offers the licence covers now (valid and not expired), by sku; read again each time the
 * licence reports an error, so a lapsed map drops out.
 */
public final class LicenseFunction implements Invoker {
    public final LicenseManager manager;

    public LicenseFunction(LicenseManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object ignored) {
        List skus = new ArrayList();
        for (Object item : this.manager.licenseStateHolder.licensing.getProducts()) {
            ProductOffer offer = (ProductOffer) item;
            LicenseState state = offer.getLicenseState();
            if (offer.offerType == ProductOffer.OfferType.MAP && state != null && state.valid && !state.expired) {
                skus.add(offer.sku);
            }
        }
        return skus;
    }
}
