package ndrive;

/** A named asset and the path it is read from. */
public final class AssetInfo {
    public final String name;
    public final String path;

    public AssetInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
