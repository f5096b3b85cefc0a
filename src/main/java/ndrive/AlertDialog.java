package ndrive;

import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AppCompatDialog;

import com.batch.android.R;

/**
 * An alert dialog whose texts, buttons and list DialogBuilder puts on its controller.
 */
public class AlertDialog extends AppCompatDialog {
    public final DialogController controller;

    public AlertDialog(ContextThemeWrapper context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        this.controller = new DialogController(getContext(), this, getWindow());
    }

    /**
     * A full resource id (package byte set) is used as it is; otherwise the context theme's
     * alertDialogTheme is taken.
     */
    public static int resolveDialogTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xff) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
