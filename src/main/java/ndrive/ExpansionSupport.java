package ndrive;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Opens the app's expansion files as one zip: the main file, and the patch file of patchVersion
 * over it when there is one (0: none).
 */
@SuppressWarnings("unchecked")
public final class ExpansionSupport {
    public static final int MAIN_VERSION = 82529800;

    public static ObbZipFile openZip(Context context, int patchVersion) throws IOException {
        String packageName = context.getPackageName();
        ObbZipFile zip = new ObbZipFile(ExpansionUtils.resolvePath(context, "main." + MAIN_VERSION + "." + packageName + ".obb"));
        if (patchVersion > 0) {
            String patchPath = ExpansionUtils.resolvePath(context, "patch." + patchVersion + "." + packageName + ".obb");
            if (new File(patchPath).isFile()) {
                zip.entries.putAll(new ObbZipFile(patchPath).entries);
            }
        }
        return zip;
    }
}
