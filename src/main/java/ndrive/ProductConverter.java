package ndrive;

/** Prices a product in the licence manager's currency (ISO code). */
public final class ProductConverter {
    public final String currency;

    public ProductConverter(String currency) {
        this.currency = currency;
    }
}
