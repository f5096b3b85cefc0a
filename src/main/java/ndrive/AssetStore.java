package ndrive;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The base assets registered at boot (TaskRunner kind 2 fills assets and assetsByType): the map
 * loader loads them, the fonts and sound instructions are read from their folder.
 */
public final class AssetStore {
    public final AppConfig config;
    /** Gives the CrashReporter a failed registration is reported to. */
    public final Supplier crashReporter;
    public final List assets = new ArrayList();
    public final Map assetsByType = new EnumMap(AssetType.class);

    public AssetStore(AppConfig config, Supplier crashReporter) {
        this.config = config;
        this.crashReporter = crashReporter;
    }

    /** Base assets live in the "mib" data folder. */
    public final String resolvePath(String fileName) {
        return this.config.directoryFor("mib") + "/" + fileName;
    }

    public final ArrayList getAssets() {
        return new ArrayList(this.assets);
    }

    /** The paths of the registered assets, in registration order. */
    public final List assetPaths() {
        ArrayList paths = new ArrayList();
        for (Object asset : this.assets) {
            paths.add(((LoadedAsset) asset).info.path);
        }
        return paths;
    }
}
