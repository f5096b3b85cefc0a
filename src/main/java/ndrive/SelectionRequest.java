package ndrive;

/**
 * A request for the offers of one catalog node: its products, in the node's order. As a store
 * section it is named by the node's title and shows as a header button when it lists no products.
 */
public final class SelectionRequest extends Status {
    public final CatalogNode selection;

    public SelectionRequest(CatalogNode selection) {
        super(new Meta(!selection.products), new Named(selection.title));
        this.selection = selection;
    }
}
