package ndrive;

import android.os.Bundle;

/**
 * A screen's lifecycle hook: kind 1 hides the soft keyboard a previous screen (a search) may have
 * left open, as the screen is created.
 */
public final class LifecycleHook extends FragmentLifecycleListener {
    public final int kind;

    public LifecycleHook(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFragmentCreated(BaseFragment fragment, Bundle savedInstanceState) {
        fragment.hideKeyboard();
    }
}
