package ndrive;

import java.io.File;

/** A map bundle file to update, by its file and the path the engine opens it by. */
public final class MBUpdater {
    public final File file;
    public final String path;

    public MBUpdater(File file, String path) {
        this.file = file;
        this.path = path;
    }
}
