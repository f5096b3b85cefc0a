package ndrive;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * The app's snackbar: a material Snackbar (long duration) with its layout (view), whether its action
 * button shows (hasAction), and the callbacks told when it is dismissed; callback is the one the
 * screen registered last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppSnackbar {
    public final Snackbar snackbar;
    public final ViewGroup view;
    public boolean hasAction;
    public Object callback;
    public List callbacks;

    private AppSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
    }

    public static AppSnackbar make(View parent, CharSequence text) {
        return new AppSnackbar(Snackbar.make(parent, text, Snackbar.LENGTH_LONG));
    }

    public final void show() {
        if (callbacks != null) {
            for (Object each : callbacks) {
                if (each instanceof BaseTransientBottomBar.BaseCallback) {
                    snackbar.addCallback((BaseTransientBottomBar.BaseCallback) each);
                }
            }
        }
        snackbar.show();
    }

    /** Hides the snackbar; event is the BaseCallback dismiss event (1 action, 3 manual). */
    public final void dispatchDismiss(int event) {
        snackbar.dismiss();
    }
}
