package ndrive;

/** The map loader the boot is handed: its MapManager does the work. */
public final class MapLoaderImpl implements MapLoader {
    public final Object manager;

    public MapLoaderImpl(MapManager manager) {
        this.manager = manager;
    }
}
