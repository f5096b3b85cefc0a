package ndrive;

/**
 * A data file the app ships in its catalog: its path, product name, map layer, size in bytes and
 * data version.
 */
public final class ResourceEntry {
    public final String path;
    public final String name;
    public final MapLayer layer;
    public final long size;
    public final String version;

    public ResourceEntry(String path, String name, MapLayer layer, long size, String version) {
        this.path = path;
        this.name = name;
        this.layer = layer;
        this.size = size;
        this.version = version;
    }
}
