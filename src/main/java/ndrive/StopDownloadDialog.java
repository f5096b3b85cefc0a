package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogMessage;

/**
 * Asks before leaving a store screen while a download runs: confirming stops the downloads, closes
 * the dialog and replays the saved transition.
 */
public class StopDownloadDialog extends NDialogMessage {

    @Override
    public final void onConfirm() {
        ((OfferView) rootViewModel).cancel();
        ((FragmentManagerWrapper) fragmentStack).dismiss(getTag(), false);
        final Bundle args = getArguments();
        final FragmentTransition$Transition action = args.getParcelable("transition");
        if (action != null) {
            action.checkRequired = false;
            ((FragmentManagerWrapper) fragmentStack).applyTransition(action);
        }
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DOWNLOADS_STOP_WARNING;
    }
}
