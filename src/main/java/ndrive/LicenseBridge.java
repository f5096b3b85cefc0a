package ndrive;

import java.util.Collections;

import kotlin.Unit;

/** The licence manager as the product downloads ask it for licences. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LicenseBridge {
    public final Object manager;

    public LicenseBridge(LicenseManager manager) {
        this.manager = manager;
    }

    /**
     * The product's licence, as installing it asks for one (LicenseManager.installOffers: bought
     * through billing first when it has none): its download package, or the refusal as the error.
     */
    public final SingleTask requestLicense(Offer offer) {
        return new SingleTask(((LicenseManager) this.manager).installOffers(Collections.singletonList(offer)));
    }

    /** The licence state brought up to date (LicenseManager.refreshState); Unit once done. */
    public final SingleTask syncLicenses() {
        return new SingleTask(new ChainedTask(((LicenseManager) this.manager).refreshState(), 0, Observable3.just(Unit.INSTANCE)));
    }
}
