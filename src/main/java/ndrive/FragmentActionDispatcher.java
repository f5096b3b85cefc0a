package ndrive;

import androidx.fragment.app.Fragment;

/** An action of a fragment's list row, picked by kind. */
public final class FragmentActionDispatcher {
    public final Fragment fragment;
    public final int kind;

    public FragmentActionDispatcher(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
