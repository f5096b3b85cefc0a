package ndrive;

import java.io.IOException;

/** A record reader that reads the next record at the data's position, for the given container. */
public interface NextRecordReader extends RecordReader {
    ContainerRecord a(ContainerData data, RecordContainer container) throws IOException;
}
