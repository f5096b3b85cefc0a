package ndrive;

/**
 * What a signpost cell names; the engine keys the cell's text by it (StubSdkStorage.destinationTypeName),
 * in this order. NONE is a cell with none of those keys.
 */
public enum RoadType {
    NONE,
    NAMED_PLACE,
    OTHER_DESTINATIONS,
    EXIT_NUMBER,
    EXIT_NAME,
    STREET_NAME
}
