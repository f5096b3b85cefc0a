// Stand-in for the HTTP client library's request body (the copy's own base is not in the first
// commit): its content type, its length (-1 when not known), and the bytes it writes to a sink.
package ndrive;

import java.io.IOException;

public abstract class HttpBody {
    public abstract ContentType contentType();

    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(ProtoWriter sink) throws IOException;
}
