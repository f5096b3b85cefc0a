package ndrive;

import java.io.Serializable;

/** How an offer is bought: its buy type and whether its store page lists the products it holds. */
public final class AdvancedBuyOptions implements Serializable {
    public final int type;
    public final boolean showsProducts;

    public AdvancedBuyOptions(int type, boolean showsProducts) {
        this.type = type;
        this.showsProducts = showsProducts;
    }
}
