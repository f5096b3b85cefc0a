package ndrive;

/** Mutable copy of a Variant's fields, to build a changed variant. */
public final class VariantBuilder {
    public int type;
    public String sku;
    public long productId;
    public String price;

    public VariantBuilder() {
    }

    public VariantBuilder(Variant variant) {
        this.type = variant.type;
        this.sku = variant.sku;
        this.productId = variant.productId;
        this.price = variant.price;
    }
}
