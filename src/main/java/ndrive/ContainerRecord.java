package ndrive;

/** One record read from a container's data (BufferedRecordIterator gives them in turn). */
public interface ContainerRecord {
}
