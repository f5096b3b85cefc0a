// Stand-in for the push SDK's store-opening callback: only the member called.
package ndrive;

import android.content.Context;

public interface PlayStoreOpener {
    void openPlayStore(Context context);
}
