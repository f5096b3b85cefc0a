package ndrive;

/** Loads the map files into the engine (MapLoaderImpl over the MapManager). */
public interface MapLoader {
}
