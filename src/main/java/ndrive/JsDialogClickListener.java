/*
 * Answers a JavaScript dialog when any of its buttons is clicked.
 */
package ndrive;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonAction;
    public final JsResult jsResult;

    public JsDialogClickListener(JsResult jsResult, int buttonAction) {
        this.buttonAction = buttonAction;
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        // The action is fixed at construction: 0 cancels and any other value confirms. The clicked
        // button argument is ignored.
        switch (this.buttonAction) {
            case 0 -> this.jsResult.cancel();
            default -> this.jsResult.confirm();
        }
    }
}
