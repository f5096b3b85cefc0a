/*
 * Matches the clicked view against the controller's three buttons, then always posts message 1
 * with the dialog to dialogRef, even when no button message was sent.
 */
package ndrive;

import android.os.Message;
import android.view.View;

/**
 * A dialog button's click: sends the clicked button's message, then has the dialog dismissed.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DialogController controller;

    public ButtonClickListener(DialogController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        DialogController c = this.controller;
        Message message = null;
        if (view == c.positiveButton && c.positiveMessage != null) {
            // The stored message is copied, so the template is not handed to the queue and can be
            // sent again on later clicks.
            message = Message.obtain(c.positiveMessage);
        } else if (view == c.negativeButton && c.negativeMessage != null) {
            message = Message.obtain(c.negativeMessage);
        } else if (view == c.neutralButton && c.neutralMessage != null) {
            message = Message.obtain(c.neutralMessage);
        }
        // A button without a message, or any other view, sends nothing here.
        if (message != null) {
            message.sendToTarget();
        }
        c.dialogRef.obtainMessage(1, c.dialog).sendToTarget();
    }
}
