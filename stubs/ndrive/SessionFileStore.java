// Stand-in for Firebase Crashlytics' store of native crash session files: each session's file lies
// under the store's root, named by the session id.
package ndrive;

import java.io.File;

public final class SessionFileStore {
    public final File root;

    public SessionFileStore(File root) {
        this.root = root;
    }

    public Files getSessionFiles(String sessionId) {
        return new Files(new File(root, sessionId));
    }

    public static final class Files {
        public final Object file;

        public Files(File file) {
            this.file = file;
        }
    }
}
