/*
 * Confirmation dialog. On confirm it dismisses itself by tag through the fragment stack, then
 * clears checkRequired on the transition stored under "transition" in its arguments and applies
 * that transition.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.common.fragments.NDialogMessage;

/**
 * Dialog confirming that the user wants to discard the changes they made.
 */
public class DiscardChangesDialog extends NDialogMessage {

    @Override
    public final void onConfirm() {
        ((FragmentManagerWrapper) fragmentStack).dismiss(getTag(), false);

        // Arguments must be set. A missing "transition" entry only skips the transition step.
        final Bundle args = getArguments();
        final FragmentTransition$Transition action = args.getParcelable("transition");
        if (action != null) {
            action.checkRequired = false;
            ((FragmentManagerWrapper) fragmentStack).applyTransition(action);
        }
    }

    @Override
    public final ResourceKey getTitleConfig() {
        return ResourceKey.DISCARD_CHANGES_WARNING;
    }

}
