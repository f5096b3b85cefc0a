// Stand-in for the Firebase data encoder's value encoder (not served here): writes one value into
// the encoder's sink (FieldWriter writes strings and booleans into a ValueSink).
package ndrive;

import java.io.IOException;

public interface FieldEncoder {
    void write(Object value, Object writer) throws IOException;
}
