/*
 * Dialog click listener whose action depends on the type code given at construction, with the
 * stored target cast to match. Depending on the code it records the button pressed, runs a confirm
 * action, opens a help page, fails a download or cancels a JavaScript prompt.
 */
package ndrive;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                ((AtomicInteger) this.target).set(which);
                return;
            case 1:
                ((ConfirmAction) this.target).run();
                return;
            case 2:
                IntentUtils intentUtils = AppServices.instance.intentUtils;
                // Type 2 opens a fixed support page through IntentUtils, using the prompt's
                // context.
                IntentUtils.openUri(((DebugPrompt) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 3:
                ((StorePictureAction) this.target).fail("User canceled the download.");
                return;
            default:
                ((JsPromptResult) this.target).cancel();
                return;
        }
    }
}
