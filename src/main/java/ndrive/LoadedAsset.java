package ndrive;

/** A base asset registered at boot: its definition and where it was found. */
public final class LoadedAsset {
    public final AssetDefinition definition;
    public final AssetInfo info;

    public LoadedAsset(AssetDefinition definition, AssetInfo info) {
        this.definition = definition;
        this.info = info;
    }
}
