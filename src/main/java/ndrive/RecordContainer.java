package ndrive;

/** A container of records; a record reader is told the container it reads into. */
public interface RecordContainer {
}
