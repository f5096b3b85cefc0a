package ndrive;

import java.util.List;

/**
 * The elements of a loaded catalog, in order, before offers are attached to them.
 */
public final class CatalogElements {
    public final List elements;

    public CatalogElements(List elements) {
        this.elements = elements;
    }
}
