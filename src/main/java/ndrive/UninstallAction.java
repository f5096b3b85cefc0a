package ndrive;

/**
 * Ends the uninstall of one product, after it completes or fails: the product's id leaves the
 * controller's in-progress set, under the same lock it was added with. Kind 0 is the only kind.
 */
public final class UninstallAction implements Action {
    public final OfferView offerView;
    public final int kind;
    public final ProductOffer2 product;

    public UninstallAction(OfferView offerView, int kind, ProductOffer2 product) {
        this.offerView = offerView;
        this.kind = kind;
        this.product = product;
    }

    @Override
    public final void run() {
        synchronized (offerView.products) {
            offerView.uninstallingIds.remove(product.getId());
        }
    }
}
