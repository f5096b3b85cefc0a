package ndrive;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;

import java.util.Objects;

/**
 * Controller over the action bar of the toolbar a screen installed (title, home button, options
 * menu). The name also carries the small static checks and hash helpers its callers share.
 */
public final class ActionBarController {

    public final Activity activity;
    public final ActionBar actionBar;

    public ActionBarController(Activity activity, ActionBar actionBar) {
        this.activity = activity;
        this.actionBar = actionBar;
    }

    public final void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public final void setTitleRes(int resId) {
        actionBar.setTitle(resId);
    }

    public final void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    public final void enableHomeButton() {
        actionBar.setHomeButtonEnabled(true);
    }

    public final void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** The up button's icon (null: the theme's). */
    public final void setHomeIndicator(android.graphics.drawable.Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public final void invalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }

    /** Rebuilds the options menu of the screen on top. */
    public final void refresh() {
        activity.invalidateOptionsMenu();
    }

    /** Not null and not only whitespace. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isNotBlank(String text) {
        return isValid(text);
    }

    /** Not null and not empty. */
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }

    /** An HTTP status in the 2xx range. */
    public static boolean isSuccessful(int status) {
        return status >= 200 && status < 300;
    }

    /** The non-empty parts, one per line. */
    public static String joinLines(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (hasText(part)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static int combine(int hash, Object value) {
        return combineHash(hash, value);
    }

    public static int combineHash(int hash, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int hashAppend(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }

    public static Context requireContext(Context context) {
        return Objects.requireNonNull(context, "context == null");
    }

    public static void assertMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The two coroutine contexts together; right's elements replace left's of the same key. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return left.plus(right);
    }
}
