// Stand-in for the ads SDK's ad overlay controller (no overlay is shown here): the activity it runs
// in and how it was closed (2: by its close button).
package ndrive;

import android.app.Activity;

public final class AdOverlayController implements CloseListener {
    public final Activity activity;
    public int closeState;

    public AdOverlayController(Activity activity) {
        this.activity = activity;
    }
}
