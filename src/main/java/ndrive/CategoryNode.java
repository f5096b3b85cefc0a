package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * A store category as the store screens show it: the catalog node it stands for, its sub-categories
 * (CategoryNode) and its offers (ProductOffer2).
 */
public final class CategoryNode implements Serializable {
    public final CatalogNode info;
    public final List<CategoryNode> children;
    public final List items;

    public CategoryNode(CatalogNode info, List children, List items) {
        this.info = info;
        this.children = children;
        this.items = items;
    }
}
