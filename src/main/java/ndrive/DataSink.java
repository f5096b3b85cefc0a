package ndrive;

import java.io.IOException;

/** Takes bytes on their way out. */
public interface DataSink {
    void write(byte[] bytes, int offset, int count) throws IOException;

    void close() throws IOException;
}
