package ndrive;

/** A source whose values are read as a stream. */
public interface StructureSource {
    Observable3 stream();
}
