package ndrive;

import com.sysator.ui.quick_search.QuickEditFragment;

/**
 * Holds a reference to the fragment. With no equals override, instances compare by identity.
 */
public final class QuickEditHolder {

    public final QuickEditFragment fragment;

    public QuickEditHolder(QuickEditFragment fragment) {
        this.fragment = fragment;
    }
}
