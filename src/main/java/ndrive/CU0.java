package ndrive;

import java.io.IOException;

/** Writes an object as one plain value into the DU0 it is given. */
public interface CU0 {
    void a(Object value, DU0 context) throws IOException;
}
