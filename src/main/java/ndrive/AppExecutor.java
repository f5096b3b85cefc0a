package ndrive;

/**
 * The app's error reporting (errors caught at start and in services) and whether the app is in
 * front. The reporting service itself is outside code, so reports go to the app's log.
 */
public final class AppExecutor {
    public boolean inForeground;

    public final void reportError(Throwable error, boolean fatal) {
        LoggerFactory.logger.error("AppExecutor", error, fatal ? "fatal error" : "error");
    }

    public final void logError(Throwable error, boolean fatal) {
        reportError(error, fatal);
    }

    /** A place's web page (its site, a review) was opened from its details: reported to the log. */
    public final void notifyOpened(Object place) {
        LoggerFactory.log("AppExecutor", "opened page of place %s", place);
    }

    public final void resume() {
        inForeground = true;
    }

    public final void pause() {
        inForeground = false;
    }
}
