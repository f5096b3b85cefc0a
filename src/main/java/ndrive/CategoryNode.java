package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * A store category as the store screens show it: the catalog node it stands for, its sub-categories
 * (CategoryNode) and its offers (ProductOffer2).
 */
public final class CategoryNode extends CatalogItem implements Serializable {
    public final List<CategoryNode> children;
    public final List items;

    public CategoryNode(CatalogNode info, List children, List items) {
        super(info);
        this.children = children;
        this.items = items;
    }
}
