package ndrive;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Where crash report metadata (user id, custom keys) is written: one folder per session under
 * the root, one file per kind of metadata.
 */
public final class MetadataFiles {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    /** The sessions' folders under one root. */
    public static final class SessionFiles {
        public final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        /** The named file of a session; its folder is made when missing. */
        public final File sessionFile(String sessionId, String name) {
            File folder = new File(this.root, sessionId);
            folder.mkdirs();
            return new File(folder, name);
        }
    }

    public final SessionFiles files;

    public MetadataFiles(File root) {
        this.files = new SessionFiles(root);
    }

    /** Deletes the file if there is one; a failure is ignored. */
    public static void safeDelete(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
