package ndrive;

import java.io.IOException;

/**
 * A value that can give its encoding as bytes.
 */
public interface ByteEncodable {
    byte[] getEncoded() throws IOException;
}
