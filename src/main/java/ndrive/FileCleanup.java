package ndrive;

import java.io.File;

/** Deletes a download's own folder and all it holds, once the download has ended. */
public final class FileCleanup implements Action {
    public final File folder;
    public final int kind;

    public FileCleanup(File folder, int kind) {
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CommonUtils.deleteRecursively(this.folder);
    }
}
