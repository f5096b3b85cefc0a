package ndrive;

/**
 * Marker interface that adds nothing beyond MappedMarker.
 */
public interface CollectionMarker extends MappedMarker {}
