package ndrive;

/**
 * Marker interface with no members.
 */
public interface SearchResultSource extends ServiceMarker {}
