package ndrive;

import android.view.View;

/** A snackbar's action button: runs the action, then dismisses the snackbar as by its action (event 1). */
public final class SnackbarActionClickListener implements View.OnClickListener {
    public final AppSnackbar snackbar;
    public final View.OnClickListener action;

    public SnackbarActionClickListener(AppSnackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
