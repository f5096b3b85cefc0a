package ndrive;

/** One file the engine needs before anything else: its name, file name and type. */
public final class AssetDefinition {
    public final String name;
    public final String fileName;
    public final AssetType type;

    public AssetDefinition(String name, String fileName, AssetType type) {
        this.name = name;
        this.fileName = fileName;
        this.type = type;
    }
}
