package ndrive;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * What the store knows of an offer's product beyond the catalog entry: the promotion image url, the
 * product id, the app package it installs (null for map content), the products of a pack, its
 * download size, and whether the offer is hidden from the store lists.
 */
public final class ProductDetails implements Serializable {
    public final String url;
    public final long productId;
    public final String packageName;
    public final List packItems;
    public long size;
    public boolean hidden;

    public ProductDetails(String url, long productId, String packageName, List packItems) {
        this.url = url;
        this.productId = productId;
        this.packageName = packageName;
        this.packItems = packItems != null ? packItems : Collections.emptyList();
    }

    public final List getPackItems() {
        return packItems;
    }

    public final String getPackageName() {
        return packageName;
    }
}
