package ndrive;

import android.view.WindowManager;

/** Window layout helpers: sets how a window lays out around the display cutout. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
