// Stand-in for androidx ViewCompat's attachment check.
package ndrive;

import android.view.View;

public final class ViewAttachment {
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
