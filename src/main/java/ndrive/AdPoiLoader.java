/*
 * Turns a SearchResult2 request into an Observable2 or a Handle; getConfig gives its PoiSource.
 */
package ndrive;

public interface AdPoiLoader {
    public abstract Observable2 create(SearchResult2 request);

    public abstract Handle openHandle(SearchResult2 request);

    public abstract PoiSource getConfig();
}
