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

    /** A place was e-mailed from its details: reported to the log. */
    public final void trackEmail(Object place) {
        LoggerFactory.log("AppExecutor", "e-mailed place %s", place);
    }

    /** A place was called from its details: reported to the log. */
    public final void trackCall(Object place) {
        LoggerFactory.log("AppExecutor", "called place %s", place);
    }

    /** Places a search showed (its online places): reported to the log. */
    public final void trackShown(java.util.List places) {
        LoggerFactory.log("AppExecutor", "showed %d online places", places.size());
    }

    public final void resume() {
        inForeground = true;
    }

    public final void pause() {
        inForeground = false;
    }
}
