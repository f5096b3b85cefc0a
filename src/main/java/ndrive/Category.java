package ndrive;

import java.util.Objects;

/** A category of the item index; items are filed under and searched by its identifier. */
public final class Category {
    public final String identifier;

    public Category(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Category && Objects.equals(identifier, ((Category) other).identifier);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(identifier);
    }
}
