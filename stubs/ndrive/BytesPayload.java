// Stand-in for the app's copy of the OkHttp byte-array request body: byteCount bytes of bytes from offset.
package ndrive;

import java.io.IOException;

public final class BytesPayload extends RequestPayload {
    public final int byteCount;
    public final byte[] bytes;
    public final int offset;

    public BytesPayload(ContentType type, int byteCount, byte[] bytes, int offset) {
        super(type);
        this.byteCount = byteCount;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return byteCount;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        sink.write(bytes, offset, byteCount);
    }
}
