package ndrive;

import com.sysator.ui.settings.SettingsFragment;

/** Kind 15: the settings screen's list adapter as it is when asked (subclasses set it after the divider is made). */
public final class AdapterItemLookup implements Callable2 {
    public final SettingsFragment fragment;
    public final int kind;

    public AdapterItemLookup(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return fragment.adapter;
    }
}
