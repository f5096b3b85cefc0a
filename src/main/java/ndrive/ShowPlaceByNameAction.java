package ndrive;

import android.graphics.Rect;

import java.util.Arrays;
import java.util.Collections;

/** Moves the map so the place with the given name fits in a rectangle of the screen. */
public final class ShowPlaceByNameAction implements ZeroArgFunction {
    public final MapPresenter map;
    public final String name;
    public final Rect rect;

    public ShowPlaceByNameAction(MapPresenter map, String name, Rect rect) {
        this.map = map;
        this.name = name;
        this.rect = rect;
    }

    @Override
    public final Object invoke() {
        map.nativeMap.tryCall("ShowResultsInRect", Collections.singletonList(name),
                Arrays.asList(rect.left, rect.top, rect.right, rect.bottom));
        return null;
    }
}
