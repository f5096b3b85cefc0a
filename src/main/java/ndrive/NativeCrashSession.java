/*
 * Tracks the current native crash session. openSession records the session id and, only when
 * enabled, runs the NDK session writer. getFiles, hasActiveSession and fileExists look up a
 * session's files in the SessionFileStore. hasActiveSession reads sessionId once into a local, so
 * its null check and its lookup use the same value.
 */
package ndrive;

import java.io.File;

public final class NativeCrashSession implements NativeCrashComponent {

    public final SessionFileStore fileStore;
    public final boolean enabled;

    public String sessionId;

    public NativeCrashSession(final SessionFileStore fileStore, final boolean enabled) {
        this.fileStore = fileStore;
        this.enabled = enabled;
    }

    @Override
    public final synchronized void openSession(final String sessionId, final long startedAtSeconds, final SessionMetadata nativeSessionFiles) {
        // The id is recorded even when disabled, so hasActiveSession can still report a session
        // whose files exist.
        this.sessionId = sessionId;
        final com.google.firebase.crashlytics.ndk.b nativeSessionWriter =
                new com.google.firebase.crashlytics.ndk.b(this, sessionId, startedAtSeconds, nativeSessionFiles);

        if (enabled) {
            nativeSessionWriter.a();
        }
    }

    @Override
    public final SessionFileProvider getFiles(final String sessionId) {
        return new NativeSessionFileProvider(fileStore.getSessionFiles(sessionId), 8);
    }

    @Override
    public final boolean hasActiveSession() {
        final String sessionId = this.sessionId;
        return sessionId != null && fileExists(sessionId);
    }

    @Override
    public final boolean fileExists(final String filename) {
        final File file = (File) fileStore.getSessionFiles(filename).file;
        // A store entry with no file, or a file that is not on disk, counts as absent.
        return file != null && file.exists();
    }
}
