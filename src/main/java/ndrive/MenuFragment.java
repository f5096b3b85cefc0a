package ndrive;

import android.os.Bundle;

/** A menu screen: picking an entry shows that entry's screen on top of it. */
public class MenuFragment extends BaseFragment {
    public final void showFragment(Bundle arguments, Class fragmentClass) {
        navigateTo(arguments, fragmentClass);
    }
}
