// Stand-in for Firebase Crashlytics' native crash component (no native crash handler here): opens a
// session and finds its files.
package ndrive;

public interface NativeCrashComponent {
    void openSession(String sessionId, long startedAtSeconds, SessionMetadata metadata);

    SessionFileProvider getFiles(String sessionId);

    boolean hasActiveSession();

    boolean fileExists(String sessionId);
}
