package ndrive;

import com.squareup.moshi.JsonReader;

/** JSON read from the bytes of a buffer. */
public final class BufferedJsonSource extends JsonSource {
    public BufferedJsonSource(Buffer2 buffer) {
        super(JsonReader.of(buffer.buffer));
    }
}
