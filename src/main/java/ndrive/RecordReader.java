package ndrive;

/** Reads the records of a container's data. */
public interface RecordReader {
}
