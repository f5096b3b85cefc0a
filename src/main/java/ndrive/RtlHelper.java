package ndrive;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class RtlHelper {
    private RtlHelper() {
    }

    /** Whether the view lays out right to left. */
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
