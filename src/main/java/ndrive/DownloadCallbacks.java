package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

/** A screen that lists store products and acts on their download buttons (phone store, car updates). */
public interface DownloadCallbacks {
    /** A download stopped because the storage holds less than the update's size (bytes). */
    default void onDownloadFailedStorageFull(long updateSize) {
    }

    default void onOfferAvailable(ProductOffer offer) {
    }

    /** A row's button: install selects the offer, otherwise the offer is updated. */
    default void onOfferSelected(ProductOffer offer, boolean install) {
    }

    /** A store product row's tap (ClickHandler kind 20). */
    default void onProductSelected(ProductOffer2 item) {
    }

    /** A product row's tap (ProductClickListener): primary the row's main action, else its other one. */
    default void onProductAction(ProductOffer2 item, boolean primary) {
    }
}
