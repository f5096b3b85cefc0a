package ndrive;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp in whole pixels, rounded. */
    public static int dpToPx(float dp, Context context) {
        return Math.round(toPixels(dp, context));
    }

    public static float toPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float pxToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Phones (smallest width under 600 dp) open a picture as its own screen; tablets show it over the current one. */
    public static boolean useFullScreenImages(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
