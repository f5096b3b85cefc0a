/*
 * Records the display cutout shapes into app settings the first time insets arrive, and forces the
 * window's cutout layout mode to 2. Later calls find the setting non-null and skip measuring. The
 * insets are then handed back to the view for its default handling.
 */
package ndrive;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class DisplayCutoutListener implements View.OnApplyWindowInsetsListener {
    public final Activity activity;

    public DisplayCutoutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        AppServices services = AppServices.INSTANCE;
        // Null means not yet recorded; once any string is stored, even an empty one, this whole
        // block is skipped.
        if (services.serviceHolder.getSettings().getCutoutInfo() == null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            ServiceHolder serviceHolder = services.serviceHolder;
            String cutoutInfo = "";
            if (displayCutout != null) {
                AppSettings settings = serviceHolder.getSettings();
                // Stores each cutout as "left,top,right,bottom", joined with '|'
                for (Rect rect : displayCutout.getBoundingRects()) {
                    String bounds = rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
                    // The separator goes only before the second and later entries; for example,
                    // rects (0,0,120,80) and (960,0,1080,80) give "0,0,120,80|960,0,1080,80".
                    if (!TextUtils.isEmpty(cutoutInfo)) {
                        cutoutInfo = cutoutInfo.concat("|");
                    }
                    cutoutInfo = cutoutInfo.concat(bounds);
                }
                settings.setCutoutInfo(cutoutInfo);
            } else {
                // An absent cutout is stored as an empty string so it is not measured again.
                serviceHolder.getSettings().setCutoutInfo("");
            }
        }
        Window window = this.activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Attributes are written back only when the mode differs, avoiding a redundant
        // setAttributes call.
        if (attributes.layoutInDisplayCutoutMode != 2) {
            LayoutUtils.setCutoutMode(attributes, 2);
            window.setAttributes(attributes);
        }
        return view.onApplyWindowInsets(windowInsets);
    }
}
