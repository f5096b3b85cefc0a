package ndrive;

// Marker interface – no methods declared
public interface EmptyMarker {
}
