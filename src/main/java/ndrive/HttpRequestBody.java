package ndrive;

import java.io.IOException;

/** A request's body: its length (-1 when unknown) and its bytes. */
public interface HttpRequestBody {
    long contentLength();

    void writeTo(BufferedDataSink sink) throws IOException;
}
