package ndrive;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * The data files the APK ships in its assets (apk_bundle/): enabled when there are any; a file is
 * copied out to the app's files folder the first time its path is asked for.
 */
public final class PreferenceStore {
    public final Context context;
    public final AssetManager assets;
    public final boolean enabled;
    /** The product each map layer starts with: the catalog's bundled resource of that layer (ProductEntry by MapLayer). */
    public final Map products = new EnumMap(MapLayer.class);

    public PreferenceStore(Context context) {
        this.context = context;
        this.assets = context.getAssets();
        String[] names;
        try {
            names = assets.list("apk_bundle");
        } catch (IOException e) {
            names = null;
        }
        this.enabled = names != null && names.length > 0;
        this.bundleBuild = this.enabled;
        for (Object item : ResourceCatalog.resources) {
            ResourceEntry entry = (ResourceEntry) item;
            products.put(entry.layer, new ProductEntry(entry.layer, entry.path, new Product(entry.name, entry.path)));
        }
    }

    /** Whether this build bundles the data files (apk_bundle/ in its assets). */
    public final boolean bundleBuild;

    /** The path of the bundled asset, copied out first (getFilePath); a failed copy is thrown unchecked. */
    public final String resolve(String assetName) {
        try {
            return getFilePath(assetName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final String getFilePath(String assetName) throws IOException {
        File file = new File(context.getFilesDir(), assetName);
        if (!file.isFile()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File partial = new File(file.getPath() + ".part");
            try (InputStream in = assets.open(assetName); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(file)) {
                throw new IOException("Unable to write " + file);
            }
        }
        return file.getAbsolutePath();
    }
}
