package ndrive;

/** Kind 0: takes the places a screen highlighted off the map (queued on MapPresenter.dispatch). */
public final class ResetMapAction implements ZeroArgFunction {
    public final MapPresenter map;
    public final int kind;

    public ResetMapAction(MapPresenter map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        map.nativeMap.tryCall("ClearHighlights");
        return null;
    }
}
