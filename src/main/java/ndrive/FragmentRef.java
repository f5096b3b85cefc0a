package ndrive;

import androidx.fragment.app.Fragment;

/** Holds a fragment for a callback that acts on it later (HelpArticleResultHandler). A plain holder. */
public final class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }
}
