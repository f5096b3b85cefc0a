package ndrive;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** View setup helpers of the screens. */
public final class ViewPropertiesHelper {
    private ViewPropertiesHelper() {
    }

    /** Hands the view's window insets to listener, now and on every change. */
    public static void setInsetListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        ViewCompat.requestApplyInsets(view);
    }
}
