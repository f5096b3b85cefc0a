package ndrive;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs a dialog's button messages: -1 to -3 call the button's listener with the dialog, 1
 * dismisses the dialog the message carries.
 */
public final class DialogButtonHandler extends Handler {
    public WeakReference<DialogInterface> dialogReference;

    public DialogButtonHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case -3:
            case -2:
            case -1:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialogReference.get(), msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
        }
    }
}
