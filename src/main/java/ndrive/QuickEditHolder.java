package ndrive;

import com.google.android.material.snackbar.Snackbar;
import com.sysator.ui.quick_search.QuickEditFragment;

/**
 * The delete snackbar's callback of a quick edit screen: once the snackbar is gone the screen holds
 * none, so a new delete may start. With no equals override, instances compare by identity.
 */
public final class QuickEditHolder extends Snackbar.Callback {

    public final QuickEditFragment fragment;

    public QuickEditHolder(QuickEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        fragment.snackbar = null;
    }
}
