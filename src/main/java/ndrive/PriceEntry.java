package ndrive;

/** A store price: the sku it is for and the price as the store formats it. */
public final class PriceEntry {
    public final String sku;
    public final String formattedPrice;

    public PriceEntry(String sku, String formattedPrice) {
        this.sku = sku;
        this.formattedPrice = formattedPrice;
    }
}
