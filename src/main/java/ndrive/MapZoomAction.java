package ndrive;

/** A map task queued behind the map's creation: kind 0 zooms the map to the level. */
public final class MapZoomAction implements ZeroArgFunction {
    public final MapPresenter presenter;
    public final float level;
    public final int kind;

    public MapZoomAction(MapPresenter presenter, float level, int kind) {
        this.presenter = presenter;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        presenter.zoom(level);
        return kotlin.Unit.INSTANCE;
    }
}
