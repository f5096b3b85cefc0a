/*
 * Checked IOException subtype that carries no message and no cause.
 */
package ndrive;

import java.io.IOException;

public final class StreamException extends IOException {

    public StreamException() {
        super();
    }
}
