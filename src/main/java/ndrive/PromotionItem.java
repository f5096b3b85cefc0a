package ndrive;

/** One promotion of the store's promotions row: its image (by name, in the sizes the store serves). */
public final class PromotionItem {
    public final String imageSource;

    public PromotionItem(String imageSource) {
        this.imageSource = imageSource;
    }
}
