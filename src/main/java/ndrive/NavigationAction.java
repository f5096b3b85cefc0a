package ndrive;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Hands the app's state on to the navigation monitor, wired at boot; kind picks what: 0 the
 * route changed, 1 the location status, 2 the unit system, 3 the map (mode, theme) pair, 4
 * changed navigation preferences (a map of setting to value).
 */
public final class NavigationAction implements Invoker, Function1 {
    public final NavigationService navigation;
    public final int kind;

    public NavigationAction(NavigationService navigation, int kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MonitorRequest monitor = this.navigation.monitor;
        if (monitor == null) {
            return null;
        }
        switch (this.kind) {
            case 0:
                this.navigation.currentRoute = value;
                monitor.enqueue("Set", Collections.singletonMap("route", String.valueOf(value)));
                break;
            case 1:
                monitor.enqueue("Set", Collections.singletonMap("location_status", String.valueOf(value)));
                break;
            case 2:
                monitor.enqueue("Set", Collections.singletonMap("unit_system", String.valueOf(value)));
                break;
            case 3: {
                Pair pair = (Pair) value;
                HashMap settings = new HashMap();
                settings.put("map_mode", String.valueOf(pair.getFirst()));
                settings.put("map_theme", String.valueOf(pair.getSecond()));
                monitor.enqueue("Set", settings);
                break;
            }
            default:
                monitor.enqueue("Set", new HashMap((Map) value));
                break;
        }
        return null;
    }
}
