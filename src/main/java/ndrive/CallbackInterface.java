/*
 * Binder-capable interface passing a callback id and result string.
 */
package ndrive;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
    void reportResult(String callbackId, String resultJson);
}
