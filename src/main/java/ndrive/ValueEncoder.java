package ndrive;

import java.io.IOException;

/** Writes an object's fields into the EncoderContext it is given. */
public interface ValueEncoder {
    void encode(Object item, Object context) throws IOException;
}
