// Stand-in for androidx core's view-state query that the copied fade listener calls.
package ndrive;

import android.view.View;

public final class ViewStateHelper {
    private ViewStateHelper() {
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }
}
