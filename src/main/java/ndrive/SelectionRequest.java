package ndrive;

/** A request for the offers of one catalog node: its products, in the node's order. */
public final class SelectionRequest {
    public final CatalogNode selection;

    public SelectionRequest(CatalogNode selection) {
        this.selection = selection;
    }
}
