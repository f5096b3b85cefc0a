package ndrive;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public class DisplayUtils {
    public DisplayUtils() {
    }

    /** A request parameter handler (QuotingValueWriter) adds value to the request being built. */
    public void apply(RequestAssembler request, Object value) {
        throw new UnsupportedOperationException("not a request parameter handler");
    }

    /** A view-transform implementation (ViewCompat2.IMPL) sets the alpha a transition gives a view. */
    public void setAlpha(android.view.View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /** dp in whole pixels, rounded. */
    /** The stored parameters the push SDK's copy (com.batch.android) keeps under this name. */
    public static Parameters getInstance(Context context) {
        return new Parameters(context.getApplicationContext().getSharedPreferences("batch_parameters", Context.MODE_PRIVATE));
    }

    /** String values by key, kept across restarts (every caller asks set to persist). */
    public static void checkState(boolean condition) {
        Checks.checkState(condition);
    }

    public static final class Parameters {
        private final android.content.SharedPreferences preferences;

        Parameters(android.content.SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String get(String key) {
            return preferences.getString(key, null);
        }

        public void set(String key, String value, boolean persist) {
            preferences.edit().putString(key, value).apply();
        }

        public void remove(String key) {
            preferences.edit().remove(key).apply();
        }
    }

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

    /** Index of value in the first size entries of the sorted array, or ~insertion point when absent. */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                lo = mid + 1;
            } else if (midValue > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
