package ndrive;

import android.os.IInterface;

/** The callback the route service's client registers with it (through setCallback). */
public interface RemoteCallback extends IInterface {
}
