package ndrive;

import android.os.IInterface;

/**
 * Binder interface with one callback that carries a RemoteResult back.
 */
public interface RemoteListener extends IInterface {
    void deliverResult(RemoteItems descriptor);
}
