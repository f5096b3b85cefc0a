package ndrive;

import java.io.File;

/** kind 9: deletes the file (an index that failed to load, so it is made afresh). */
public final class FileAction implements Action {
    public final File file;
    public final int kind;

    public FileAction(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.file.delete();
    }
}
