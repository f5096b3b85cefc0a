package ndrive;

import android.os.Bundle;

/** The store's menu screen (opened from the menu): its entries open the store's screens on top of it. */
public class StoreMenuFragment extends MenuFragment {
    public final void openFragment(Bundle arguments, Class fragmentClass) {
        navigateTo(arguments, fragmentClass);
    }
}
