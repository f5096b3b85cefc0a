package ndrive;

import java.util.concurrent.Callable;

/**
 * A call on the map presenter made when a deferred stream is subscribed; kind 2 gives the engine's
 * map node (the node the map's observers are created on).
 */
public final class MapPresenterCall implements Callable {
    public final MapPresenter presenter;
    public final int kind;

    public MapPresenterCall(MapPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return this.presenter.nativeMap;
    }
}
