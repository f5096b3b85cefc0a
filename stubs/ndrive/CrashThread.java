// Stand-in for the crash-report SDK's (Firebase Crashlytics) thread entry: name, importance and stack frames.
package ndrive;

public final class CrashThread {
    public final String name;
    public final int importance;
    public final CrashList frames;

    public CrashThread(String name, Integer importance, CrashList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
