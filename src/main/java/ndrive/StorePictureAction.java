/*
 * Bridge action registered as "storePicture" that keeps the bridge's host activity from
 * construction onward.
 */
package ndrive;

import android.app.Activity;

import java.util.Map;

public final class StorePictureAction extends MultiHolder {

    public final Activity activity;

    public StorePictureAction(AdWebViewBridge webViewBridge, Map args) {
        super(23, webViewBridge, "storePicture", false);
        this.activity = webViewBridge.getHostActivity();
    }
}
