package ndrive;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Steps of the car navigation screen's streams, by kind: 0 waits, while the screen is full
 * screen, the configured time before it returns (empty otherwise); 1 tells whether a changed
 * setting (its key; null at the start) is the blank-space width; 2 gives the opposite of the
 * full-screen flag.
 */
public final class NavigationFragmentFunction implements Reducer {
    public final AutomotiveNavigationFragment fragment;
    public final int kind;

    public NavigationFragmentFunction(AutomotiveNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                if ((Boolean) ((Pair2) value).second) {
                    return Observable3.just(Unit.INSTANCE).delay(
                            ConfigFlags.getInteger(R.integer.moca_map_return_from_fullscreen_timeout), TimeUnit.SECONDS);
                }
                return Observable3.empty();
            case 1:
                return Boolean.valueOf(value == null
                        || this.fragment.settings.blankSpaceSize.preference.key.equals(value));
            case 2:
                return Boolean.valueOf(!(Boolean) value);
            default:
                throw new IllegalArgumentException("No navigation step " + this.kind);
        }
    }
}
