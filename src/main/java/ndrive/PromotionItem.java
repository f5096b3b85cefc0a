package ndrive;

/**
 * One promotion of the store's promotions row: its image (by name, in the sizes the store serves)
 * and the offer it promotes.
 */
public final class PromotionItem {
    public final String imageSource;
    public final ProductOffer2 product;

    public PromotionItem(String imageSource, ProductOffer2 product) {
        this.imageSource = imageSource;
        this.product = product;
    }
}
