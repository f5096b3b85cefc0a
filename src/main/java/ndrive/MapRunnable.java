package ndrive;

import java.util.Collections;

import kotlin.Unit;

/** Work queued on the map: kind 0 shows the navigation layer (it starts hidden). */
public final class MapRunnable implements ZeroArgFunction {
    public final MapPresenter presenter;
    public final int kind;

    public MapRunnable(MapPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        presenter.navigationLayer.callAndCheck("Set", Collections.singletonMap("visible", Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
