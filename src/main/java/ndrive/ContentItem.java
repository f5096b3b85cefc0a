/*
 * Wraps a single object as a Result3 whose compute returns it unchanged. Equality compares the
 * wrapped values through Checks.areEqual, and the hash code is the wrapped value's hash, or 0 when
 * it is null.
 */
package ndrive;

public final class ContentItem extends Result3 {
    public final Object content;

    public ContentItem(Object content) {
        this.content = content;
    }

    @Override
    public final Object compute() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentItem)) {
            return false;
        }
        ContentItem content = (ContentItem) obj;
        if (!Checks.areEqual(this.content, content.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.content;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(content=" + this.content + ")";
    }
}
