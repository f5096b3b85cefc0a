package ndrive;

import kotlin.jvm.functions.Function1;

/**
 * Steps on the map side; kind picks which: 1 stops the map's animations (a MapPresenter's
 * queued task), 16 loads the installed maps for an update (a stream of the count), 17 keeps the
 * count the load gave.
 */
public final class MapAction implements Invoker, Function1, ZeroArgFunction {
    public final Object target;
    public final int kind;

    public MapAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MapPresenter) this.target).nativeMap.tryCall("StopAnimations");
        return null;
    }

    @Override
    public final Object invoke(Object value) {
        MapManager manager = (MapManager) this.target;
        switch (this.kind) {
            case 16:
                return Stream.fromCallable(manager::loadInstalledMaps);
            default:
                manager.loadedMaps = ((Integer) value).intValue();
                return null;
        }
    }
}
