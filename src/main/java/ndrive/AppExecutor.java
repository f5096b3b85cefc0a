package ndrive;

/**
 * The app's error and screen reporting: errors caught at start and in services, the screen on top,
 * and whether the app is in front. The reporting service itself is outside code, so reports go to
 * the app's log.
 */
public final class AppExecutor {
    public ResourceKey currentScreen;
    public boolean inForeground;

    public final void reportError(Throwable error, boolean fatal) {
        LoggerFactory.logger.error("AppExecutor", error, fatal ? "fatal error" : "error");
    }

    public final void logError(Throwable error, boolean fatal) {
        reportError(error, fatal);
    }

    /** The screen now on top. */
    public final void applyTitle(ResourceKey screen) {
        currentScreen = screen;
        LoggerFactory.log("Screen", "%s", screen);
    }

    public final void resume() {
        inForeground = true;
    }

    public final void pause() {
        inForeground = false;
    }
}
