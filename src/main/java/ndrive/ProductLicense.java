package ndrive;

import java.util.List;

/** A product's licence as the licensing library offers it: the sale options it can be bought with, or null. */
public final class ProductLicense {
    public List saleOptions;

    public final List getSaleOptions() {
        return saleOptions;
    }
}
