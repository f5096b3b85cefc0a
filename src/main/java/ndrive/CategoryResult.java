package ndrive;

import java.io.Serializable;

/**
 * A place category (nearby and map places): its id, display name, the value stored in settings
 * for it, whether it has sub-categories, and whether it shows.
 */
public final class CategoryResult implements Serializable {
    public final String id;
    public final String name;
    public final String value;
    public final boolean hasChildren;
    public final boolean visible;

    public CategoryResult(String id, String name, String value, boolean hasChildren, boolean visible) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.hasChildren = hasChildren;
        this.visible = visible;
    }
}
