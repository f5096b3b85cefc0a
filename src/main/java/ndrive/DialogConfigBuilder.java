package ndrive;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects a car message dialog's title, message and buttons; build gives the arguments
 * AutomotiveDialogMessage reads under "ARGS".
 */
public final class DialogConfigBuilder {
    public int titleRes;
    public int messageRes;
    public List<DialogButton> buttons;

    public final Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARGS", new DialogMessageArgs(this.titleRes, this.messageRes, new ArrayList<>(this.buttons)));
        return bundle;
    }
}
