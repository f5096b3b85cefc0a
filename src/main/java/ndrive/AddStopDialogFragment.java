package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.NDialogMessage;

/**
 * Tells the user a stop could not be added. Confirming hands the parent an (empty) result, on which
 * the navigation screen drops the stop and plans the route again.
 */
public class AddStopDialogFragment extends NDialogMessage {

    @Override
    public final void onConfirm() {
        returnResultToParent(new Bundle());
        requestDismiss();
    }
}
