package ndrive;

/**
 * Maps what a deep link's lookup found. Kind 28: the stored item fetched for the link's poi id is
 * the place the link opens (a search result; the parser sets it as the link's target).
 */
public final class PoiCallback implements Reducer {
    public final DeepLinkParser parser;
    public final int kind;
    public final DeepLinkResult link;

    public PoiCallback(DeepLinkParser parser, int kind, DeepLinkResult link) {
        this.parser = parser;
        this.kind = kind;
        this.link = link;
    }

    @Override
    public final Object apply(Object item) {
        return (SearchResult2) item;
    }
}
