package ndrive;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A store offer as the screens show it: the catalog entry (source, null for offers known only to the
 * licensing library) joined with the licensing library's offer (offer, null until the catalog entry is
 * matched or bought).
 */
public final class ProductOffer2 implements Serializable, Offer {
    public final CatalogOffer source;
    public final ProductOffer offer;
    public final AdvancedBuyOptions buyOptions;
    public final List products;
    /** The licensing offers it holds: a package's children, or the offer itself. */
    public final List contents;
    /** The product's store details, once loaded; null before. */
    public ProductDetails details;
    /** The store's localized texts and detail page of the offer, once loaded; null before. */
    public OfferLocalization localization;
    public OfferDetail detail;
    /** The licensing library's licence of the product, as the purchase flow buys it; nothing sets it. */
    public ProductLicense license;
    /** The kind and files of the catalog entry; null for offers known only to the licensing library. */
    public final OfferAsset asset;

    public ProductOffer2(CatalogOffer source, ProductOffer offer) {
        this.source = source;
        this.offer = offer;
        this.buyOptions = source != null ? source.buyOptions : null;
        this.products = source != null ? source.products : null;
        this.asset = source != null ? new OfferAsset(source.type, source.productIds) : null;
        List children = offer != null ? offer.getChildren() : null;
        this.contents = offer == null ? Collections.emptyList()
                : children == null || children.isEmpty() ? Collections.singletonList(offer) : children;
    }

    public final long getId() {
        return source != null ? source.id : offer.id;
    }

    public final long getOfferId() {
        return getId();
    }

    /** The licensing offer's id, the one product lists and selections hold; -1 without one. */
    public final long getUid() {
        return offer != null ? offer.id : -1L;
    }

    public final String getTitle() {
        return source != null ? source.name : offer.name;
    }

    public final String getImageUrl() {
        return source != null ? source.imageUrl : null;
    }

    /** The price the offer is sold at: its first catalog variant; null without one. */
    public final Variant getPrice() {
        List variants = source != null ? source.variants : null;
        return variants == null || variants.isEmpty() ? null : (Variant) variants.get(0);
    }

    public final InstallStatus getInstallStatus() {
        return offer != null ? offer.getInstallStatus() : InstallStatus.NOT_SET;
    }

    public final InstallStatus getStatus() {
        return getInstallStatus();
    }

    public final boolean isLicensed() {
        if (offer == null) {
            return false;
        }
        LicenseState state = offer.getLicenseState();
        return state != null && state.valid;
    }

    public final boolean isPurchased() {
        return isLicensed() && offer.getLicenseState().licenseType == LicenseState.LicenseType.NONE;
    }

    public final boolean isOwned() {
        return isLicensed();
    }

    public final boolean isTrial() {
        return isLicensed() && offer.getLicenseState().licenseType == LicenseState.LicenseType.TRIAL;
    }

    /** Installed parts with an update waiting: the children of a package, or the offer itself. */
    public final int getUpdateCount() {
        if (offer == null) {
            return 0;
        }
        List children = offer.getChildren();
        if (children == null || children.isEmpty()) {
            return offer.getInstallStatus() == InstallStatus.UPDATE_AVAILABLE ? 1 : 0;
        }
        int count = 0;
        for (Object child : children) {
            if (((ProductOffer) child).getInstallStatus() == InstallStatus.UPDATE_AVAILABLE) {
                count++;
            }
        }
        return count;
    }

    /** How many installable parts the offer holds: its children, or one for a single offer. */
    public final int getQuantity() {
        if (offer == null) {
            return source != null ? source.productIds.size() : 0;
        }
        List children = offer.getChildren();
        return children == null || children.isEmpty() ? 1 : children.size();
    }

    @Override
    public final String toString() {
        return getId() + " - " + getTitle();
    }
}
