package ndrive;

import java.io.IOException;

/** Writes an object as one plain value into the PlainValueContext it is given. */
public interface PlainValueEncoder {
    void encode(Object value, PlainValueContext context) throws IOException;
}
