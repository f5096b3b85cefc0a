package ndrive;

/**
 * A result still loading: it holds what is known so far (null when nothing is). Tells apart from
 * ContentItem, the loaded result.
 */
public final class FallbackContentItem extends Result3 {
    public final Object content;

    public FallbackContentItem(Object content) {
        this.content = content;
    }

    @Override
    public final Object compute() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FallbackContentItem && ListUtilsBase.areEqual(content, ((FallbackContentItem) obj).content));
    }

    @Override
    public final int hashCode() {
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(content=" + this.content + ")";
    }
}
