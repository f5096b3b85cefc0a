package ndrive;

import android.content.Context;
import android.os.Environment;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import java.io.File;

/**
 * Where the app keeps its files: the storage root (the app's external files folder, or its private
 * files folder when no external storage is mounted), map files under m9l, other data under data.
 */
public final class AppConfig {
    public final Logger4 logger = LoggerFactory.create(this).build();
    /** Whether shared storage is mounted; the boot reads it again each time (readStorageState). */
    public boolean externalStorageAvailable;
    public final String storageRoot;
    public final String dataRoot;
    public final String dataDirectory;
    public final String m9lDirectory;
    public final boolean useM9lDirectory = true;
    /** Map product files are read from folderPath when useFolder is set, else from the app bundle. */
    public final boolean useFolder = false;
    public final String folderPath;
    public final String filesPath;
    public final String rootDir;
    public final String launchLabel;
    private final Context context;

    public AppConfig(Context context) {
        this.context = context;
        readStorageState();
        File external = context.getExternalFilesDir(null);
        File root = external != null ? external : context.getFilesDir();
        this.storageRoot = root.getAbsolutePath();
        this.dataRoot = storageRoot;
        this.dataDirectory = storageRoot + "/data";
        this.m9lDirectory = storageRoot + "/m9l";
        this.folderPath = m9lDirectory;
        this.filesPath = context.getFilesDir().getAbsolutePath();
        this.rootDir = storageRoot;
        this.launchLabel = context.getString(R.string.moca_launch_label);
    }

    /** Reads whether shared storage is mounted now (a RETRY after mounting it boots). */
    public final void readStorageState() {
        File external = context.getExternalFilesDir(null);
        this.externalStorageAvailable = external != null
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(external));
    }

    /** The data folder for one kind of file (e.g. "mib"). */
    public final String directoryFor(String kind) {
        return dataDirectory + "/" + kind;
    }

    /** Moves the file into the folder (made when missing); a missing file is left alone. */
    public static void moveFile(String path, String directory) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        File dir = new File(directory);
        dir.mkdirs();
        file.renameTo(new File(dir, file.getName()));
    }

    public static boolean getBoolean(int boolRes) {
        return Application.instance.getResources().getBoolean(boolRes);
    }
}
