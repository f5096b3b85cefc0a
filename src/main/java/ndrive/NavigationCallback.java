package ndrive;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.navigation.NavigationFragment;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The navigation screen's stream steps; kind picks which. 0 reads whether reports are on after a
 * configuration change and 1 shows or hides the report button; 2 recomputes the routes when the
 * stored places change; 3 and 7 turn the compass to the map rotation or the device heading; 4 maps
 * fullscreen to whether the top components show and 5 moves the warning with them; 6 leaves
 * fullscreen when the screen is hidden; 8 shows the waiting-for-GPS view; 9 waits the
 * return-from-fullscreen timeout while fullscreen (a touch restarts it) and 10 leaves fullscreen.
 */
public final class NavigationCallback implements Invoker, Reducer {
    public final NavigationFragment fragment;
    public final int kind;

    public NavigationCallback(NavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        NavigationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return Boolean.valueOf(ConfigFlags.isEnabled(R.bool.moca_reports_enabled));
            case 1:
                fragment.setReportEventVisible((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                fragment.sessionManager.refreshRoutes();
                return Unit.INSTANCE;
            case 3:
            case 7:
                fragment.compassButton.setDirection(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 4:
                return Boolean.valueOf(!(Boolean) value);
            case 5:
                fragment.animateWarningPosition((Boolean) value);
                return Unit.INSTANCE;
            case 6:
                if (!(Boolean) value) {
                    fragment.setFullscreen(false);
                }
                return Unit.INSTANCE;
            case 8:
                fragment.waitingForGpsView.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 9:
                if ((Boolean) ((Pair2) value).second) {
                    return Observable2.just(Unit.INSTANCE).delay(
                            ConfigFlags.getInteger(R.integer.moca_map_return_from_fullscreen_timeout), TimeUnit.SECONDS);
                }
                return Observable2.empty();
            case 10:
                fragment.setFullscreen(false);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No navigation step " + kind);
        }
    }
}
