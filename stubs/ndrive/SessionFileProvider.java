// Stand-in for Firebase Crashlytics' files of a native crash session, as the crash reporter reads them.
package ndrive;

public interface SessionFileProvider {
}
