package ndrive;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * Moves the map so places fit in a rectangle of the screen (queued on MapPresenter.dispatch):
 * kind 0 the places with the given names (a List), kind 1 one address (AddressText).
 */
public final class ShowPlacesInRectAction implements ZeroArgFunction {
    public final MapPresenter map;
    public final Object places;
    public final Rect rect;
    public final int kind;

    public ShowPlacesInRectAction(MapPresenter map, Object places, Rect rect, int kind) {
        this.map = map;
        this.places = places;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        java.util.List area = Arrays.asList(rect.left, rect.top, rect.right, rect.bottom);
        if (kind == 0) {
            map.nativeMap.tryCall("ShowResultsInRect", places, area);
        } else {
            map.nativeMap.tryCall("ShowAddressInRect", ((AddressText) places).toArgument(), area);
        }
        return null;
    }
}
