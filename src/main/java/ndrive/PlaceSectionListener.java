package ndrive;

/**
 * What a car details section row leads back to: the details fragment showing it and the place the
 * section belongs to. Row taps (thumbnails, description, reviews) open their screens from here.
 */
public final class PlaceSectionListener {
    public final Object fragment;
    public final Object searchResult;

    public PlaceSectionListener(Object fragment, int kind, Object searchResult) {
        this.fragment = fragment;
        this.searchResult = searchResult;
    }
}
