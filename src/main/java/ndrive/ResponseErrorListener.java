/*
 * Callback that receives a named response's status code, I/O error, body bytes and headers.
 */
package ndrive;

import java.io.IOException;
import java.util.Map;

public interface ResponseErrorListener {
   void onResponseError(String name, int code, IOException error, byte[] data, Map headers);
}
