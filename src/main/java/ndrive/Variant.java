package ndrive;

import java.io.Serializable;

/**
 * One way a catalog offer is sold: its type, the store sku (null or empty when it is sold through the
 * licensing library's product id) and the price shown.
 */
public final class Variant implements Serializable {
    public final int type;
    public final String sku;
    public final long productId;
    public final String price;

    public Variant(VariantBuilder builder) {
        this.type = builder.type;
        this.sku = builder.sku;
        this.productId = builder.productId;
        this.price = builder.price;
    }
}
