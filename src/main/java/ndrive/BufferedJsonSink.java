package ndrive;

import com.squareup.moshi.JsonWriter;

/** JSON written into a buffer. */
public final class BufferedJsonSink extends JsonSink {
    public BufferedJsonSink(Buffer2 buffer) {
        super(JsonWriter.of(buffer.buffer));
    }
}
