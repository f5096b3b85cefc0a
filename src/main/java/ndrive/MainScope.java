package ndrive;

/** The app's main-thread dispatcher (AppContext.instance). */
public final class MainScope extends Flow {
}
