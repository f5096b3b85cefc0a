package ndrive;

import java.util.List;

/** A catalog load: the catalog offers (or nodes) it covers. */
public final class CatalogRequest {
    public final List items;

    public CatalogRequest(List items) {
        this.items = items;
    }
}
