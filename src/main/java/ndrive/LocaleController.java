package ndrive;

/**
 * The screens' usage reporting: the screen on top, taps worth counting, and errors the screens
 * caught. The analytics service it would feed is outside code, so the reports go to the app's log.
 */
public final class LocaleController implements SessionComponent {
    public ResourceKey currentScreen;

    /** The screen now on top (a screen's getTitleConfig). */
    public final void applyTitle(ResourceKey screen) {
        logScreen(screen);
    }

    public final void logScreen(ResourceKey screen) {
        currentScreen = screen;
        LoggerFactory.log("Analytics", "screen %s", screen);
    }

    public final void handleError(Throwable error, boolean fatal) {
        LoggerFactory.logger.error("Analytics", error, fatal ? "fatal error on %s" : "error on %s", currentScreen);
    }

    public final void onLocateClick() {
        LoggerFactory.log("Analytics", "locate on %s", currentScreen);
    }

    public final void onActionClick() {
        LoggerFactory.log("Analytics", "action on %s", currentScreen);
    }

    public final void onDiscoverSelected(Object id) {
        LoggerFactory.log("Analytics", "discover %s", id);
    }

    /** The wrong-way feature dialog went away (confirmed or dismissed). */
    public final void onFeatureDismissed() {
        LoggerFactory.log("Analytics", "wrong-way feature dialog closed");
    }

    /** The wrong-way reminder dialog went away (confirmed or dismissed). */
    public final void onDismissed() {
        LoggerFactory.log("Analytics", "wrong-way reminder dialog closed");
    }

    /** The wrong-way feature dialog was confirmed: the user goes to manage the feature. */
    public final void openManageScreen() {
        LoggerFactory.log("Analytics", "wrong-way manage opened");
    }

    /** The wrong-way reminder was confirmed: the user goes to the app's settings. */
    public final void openAppSettings() {
        LoggerFactory.log("Analytics", "wrong-way app settings opened");
    }

    /** The user's answer to the drunk-mode consent, as a user property of the reports. */
    public final void setDrunkModeConsent(boolean consent) {
        LoggerFactory.log("Analytics", "drunk mode consent %s", consent);
    }

    /** A tap on the row at position of a quick search list: parking, favourites, recents. */
    public final void onParkingClicked(int position) {
        LoggerFactory.log("Analytics", "parking %s on %s", position, currentScreen);
    }

    public final void onFavoriteClicked(int position) {
        LoggerFactory.log("Analytics", "favourite %s on %s", position, currentScreen);
    }

    public final void onRecentClicked(int position) {
        LoggerFactory.log("Analytics", "recent %s on %s", position, currentScreen);
    }

    /** A search that found nothing, or could not run without a connection. */
    public final void onNoResults() {
        LoggerFactory.log("Analytics", "no results on %s", currentScreen);
    }

    public final void onNoInternet() {
        LoggerFactory.log("Analytics", "no internet on %s", currentScreen);
    }

    /** A result of a search was picked; id names what was searched (the category). */
    public final void onResultSelected(Object id) {
        LoggerFactory.log("Analytics", "result of %s picked on %s", id, currentScreen);
    }

    /** The user cleared the search results. */
    public final void clearResults() {
        LoggerFactory.log("Analytics", "results cleared on %s", currentScreen);
    }

    /** The user left the screen on top through its own button. */
    public final void dismiss() {
        LoggerFactory.log("Analytics", "dismissed %s", currentScreen);
    }

    /** The startup step: the reporting has nothing to show, so the flow goes on. */
    @Override
    public Observable3 createService(TagInterface tag) {
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
