package ndrive;

import java.util.List;

/**
 * Highlights places on the map (queued on MapPresenter.dispatch): kind 1 by their result ids,
 * kind 0 by their addresses.
 */
public final class SetMarkersAction implements ZeroArgFunction {
    public final MapPresenter map;
    public final List places;
    public final int kind;

    public SetMarkersAction(MapPresenter map, List places, int kind) {
        this.map = map;
        this.places = places;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        map.nativeMap.tryCall(kind == 1 ? "HighlightResults" : "HighlightAddresses", places);
        return null;
    }
}
