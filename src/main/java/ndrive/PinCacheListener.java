package ndrive;

/**
 * The POI loader's listener on the map session's pin cache; one per loader (equal for the same
 * loader), so starting the loader again does not register it twice.
 */
public final class PinCacheListener {
    public final PoiTicketLoader loader;

    public PinCacheListener(PoiTicketLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PinCacheListener && ((PinCacheListener) other).loader == this.loader;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.loader);
    }
}
