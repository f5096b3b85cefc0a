package ndrive;

import java.util.List;

/** How the offer catalog is laid out: offer ids with their labels (Pair2), and the featured offer ids. */
public final class CatalogSnapshot {
    public final List<Pair2> labels;
    public final List<Number> featuredIds;

    public CatalogSnapshot(List<Pair2> labels, List<Number> featuredIds) {
        this.labels = labels;
        this.featuredIds = featuredIds;
    }
}
