/*
 * Handles a dialog button click by passing the dialog and the clicked button index straight to a
 * static handler.
 */
package ndrive;

import android.content.DialogInterface;

public final class InAppDialogClickListener implements android.content.DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.batch.android.messaging.fragment.h.l0(dialogInterface, i);
    }
}
