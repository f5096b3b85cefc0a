package ndrive;

import java.io.IOException;

/** Where a value encoder writes one plain value. */
public interface DU0 {
    DU0 b(String value) throws IOException;

    DU0 c(boolean value) throws IOException;
}
