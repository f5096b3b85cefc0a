/*
 * Dialog button listener whose behavior is fixed by which at construction. Values 0, 1 and 2 leave
 * the dialog open, and any other value dismisses it. DISMISS_LISTENER uses 0, so its clicks do not
 * dismiss.
 */
package ndrive;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener DISMISS_LISTENER = new DialogDismissListener(0);

    public final int which;

    public DialogDismissListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The clicked button index n is ignored; only which decides what happens.
        switch (which) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }

    private void onPositive(DialogInterface dialogInterface, int n) {
    }

    private void onNegative(DialogInterface dialogInterface, int n) {
    }

    private void onNeutral(DialogInterface dialogInterface, int n) {
    }
}
