package ndrive;

import java.util.concurrent.Callable;

/**
 * A value read off the map presenter once its map exists, by kind: 1 the map's own engine node as a
 * layer service (trail layers are created in it).
 */
public final class PresenterFunction implements Callable {
    public final MapPresenter presenter;
    public final int kind;

    public PresenterFunction(MapPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        NativeMap map = this.presenter.nativeMap;
        return new RectUtils(this.presenter.sessionStore.root, "Map", map.transport);
    }
}
