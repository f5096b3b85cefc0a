package ndrive;

/** Watches the app's activity; update tells it to look again. */
public abstract class ActivityWatcher {
    public abstract void onUpdate();

    public static void update(ActivityWatcher watcher) {
        watcher.onUpdate();
    }
}
