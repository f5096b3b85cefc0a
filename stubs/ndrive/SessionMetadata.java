// Stand-in for Firebase Crashlytics' metadata of a native crash session (app, OS and device).
package ndrive;

public final class SessionMetadata {
}
