package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;

/**
 * Turns a location fix into the place a screen shows. Kind 1: the car nearby screen opened
 * without a place searches around where the car is; the first fix gives that place (a waypoint
 * at the fix's position), later fixes give nothing, so the screen is bound once.
 */
public final class ResultLoader implements Reducer {
    public final AutomotiveNearbyFragment fragment;
    public final int kind;
    public boolean loaded;

    public ResultLoader(AutomotiveNearbyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (loaded) {
            return Observable2.empty();
        }
        loaded = true;
        LocationFix fix = (LocationFix) value;
        return ObservableFactory.just(new EmptyWaypoint(new AddressText(fix.longitude, fix.latitude)));
    }
}
