/*
 * Callback that receives either an I/O failure or an HTTP response.
 */
package ndrive;

import java.io.IOException;

public interface ResponseCallback {
    void onFailure(IOException iOException);

    void onResponse2(HttpResponse httpResponse);
}
