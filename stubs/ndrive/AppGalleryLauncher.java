// Stand-in for the Huawei AppGallery store-opening callback: only the member called.
package ndrive;

import android.content.Context;

public interface AppGalleryLauncher {
    void openHuaweiAppGallery(Context context);
}
