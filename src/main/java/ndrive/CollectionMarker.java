package ndrive;

/**
 * Marker interface that adds nothing beyond kotlin's KMappedMarker.
 */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {}
