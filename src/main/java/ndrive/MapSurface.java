package ndrive;

/**
 * The map view's drawing surface (BootContext.mapSurface): once the engine runs, the boot has the
 * engine's map object set up its drawing.
 */
public final class MapSurface implements BootContext.Surface {
    public final PathNode map;

    public MapSurface(PathNode map) {
        this.map = map;
    }

    @Override
    public void initialize() {
        this.map.executeOrThrow("Initialize");
    }
}
