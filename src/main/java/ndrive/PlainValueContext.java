package ndrive;

import java.io.IOException;

/** Where a value encoder writes one plain value. */
public interface PlainValueContext {
    PlainValueContext add(String value) throws IOException;

    PlainValueContext add(boolean value) throws IOException;
}
