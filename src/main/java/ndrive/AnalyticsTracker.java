/*
 * Turns app events into Google Analytics hits: start calls initialize, which builds the single
 * Tracker, flags trackingState true and installs an uncaught-exception handler that reports
 * through that tracker. Every send method ends in tracker.send with a HitBuilder whose Measurement
 * Protocol fields are set by hand, mostly through sendEvent or sendTiming. The on* and set*Toggle
 * callbacks pass integer screen, action and category codes to sendActionEvent, which maps them to
 * strings and forwards them to sendEvent. setScreen stores the current screen on the tracker so
 * later hits carry it. Nothing may be sent before initialize has run, because tracker is null
 * until then.
 */
package ndrive;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.AnalyticsInstance;
import com.google.android.gms.analytics.EventHitBuilder;
import com.google.android.gms.analytics.ExceptionHandler;
import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.HitBuilder;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzfs;
import com.kartatech.karta.gps.fr.R;

import java.util.ArrayList;

public final class AnalyticsTracker extends EmptyCallbacks implements BootContext.Service {

    /**
     * Null until initialize assigns it; every send method dereferences it without a check, so
     * calling one earlier throws NullPointerException.
     */
    public Tracker tracker;
    /**
     * Created in initialize and shared by the uncaught-exception handler and sendException, which
     * both use it to turn a throwable into the description text.
     */
    public ExceptionParser exceptionParser;
    /**
     * Last screen given to setScreen; it is compared by reference, so passing the same object
     * again sends no second screenview.
     */
    public ResourceKey screen = null;
    /**
     * Cast to AppResourceConfig in start and initialize to reach the session config, so the object
     * passed in must also be of that type.
     */
    public final AppContext2 appContext;
    /** Whether hits are tracked: true once initialize has built the tracker. */
    public final StateSubject trackingState = StateSubject.create(Boolean.FALSE, true);

    /**
     * Does no tracking work; the tracker only exists once start or initialize has run.
     */
    public AnalyticsTracker(AppContext2 appContext) {
        this.appContext = appContext;
    }

    /** The engine boot starts the tracker (BootContext.analyticsTracker), before any screen past the splash. */
    @Override
    public void start() {
        initialize(((AppResourceConfig) appContext).session.config.application);
    }

    @Override
    public void initialize(Context context) {
        ArrayList<?> pending = AnalyticsInstance.pending;
        // Obtains the analytics instance for this context through zzbv; that instance also
        // supplies the context handed to the new Tracker below.
        AnalyticsInstance analytics = zzbv.zzg(context).zzc();
        // Turns off dry-run so hits are dispatched instead of being dropped locally.
        analytics.dryRun = false;
        // The tracking id is read from the session's application string resources, whichever
        // Context was passed in.
        String trackingId = ((AppResourceConfig) appContext).session.config.application.getString(R.string.moca_google_analytic_tracking_id);
        Tracker newTracker;
        // Tracker creation and its zzX call run while holding the analytics instance's lock, so
        // they don't interleave with other code synchronizing on that instance.
        synchronized (analytics) {
            newTracker = new Tracker((zzbv) analytics.analyticsContext, trackingId);
            newTracker.zzX();
        }
        // The field is assigned only after the tracker is set up and before trackingState emits
        // TRUE, so observers reacting to TRUE find a usable tracker.
        tracker = newTracker;
        trackingState.onNext(Boolean.TRUE);

        exceptionParser = new ExceptionParser(13);
        // The new handler receives the tracker and the handler that was the default until now,
        // keeping the earlier handler reachable from the new one.
        ExceptionHandler exceptionHandler = new ExceptionHandler(newTracker, Thread.getDefaultUncaughtExceptionHandler(), context);

        exceptionHandler.parser = exceptionParser;
        // A second call to initialize would build another tracker and wrap the handler installed
        // by the first call inside a new one.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
    }

    /**
     * Builds one event hit: &ec category, &ea action, and optionally &el label and &ev value. For
     * example sendEvent("Download", "Started", null, "maps") sends t=event, ec=Download,
     * ea=Started, el=maps and no ev field.
     */
    public void sendEvent(String category, String action, Long value, String label) {

        // Every hit in this class starts from an EventHitBuilder and gets its type from &t, so one
        // builder class serves events, timings and screenviews alike.
        HitBuilder event = new EventHitBuilder(0);
        event.set("&t", "event");
        event.set("&ec", category);
        event.set("&ea", action);

        // A null label leaves &el out of the hit rather than sending an empty string.
        if(label != null) {
            event.set("&el", label);
        }

        // The value goes out as a decimal string, so 5L becomes "5"; a null value omits &ev
        // entirely.
        if(value != null) {
            event.set("&ev", Long.toString(value.longValue()));
        }

        tracker.send(event.build());
    }

    /**
     * Sends a user-timing hit whose category is the screen name for the given code, with the
     * duration as &utt and the fixed variable name Duration. For example sendTimingPrimary(1500)
     * arrives here with screen 23 and sends utc set to getScreenName(23) and utt="1500".
     */
    public void sendTiming(int screen, long time) {

        FragmentUtils.getScreenName(screen);
        HitBuilder timing = new EventHitBuilder(0);

        timing.set("&t", "timing");
        timing.set("&utc", FragmentUtils.getScreenName(screen));
        timing.set("&utt", Long.toString(time));
        timing.set("&utv", "Duration");

        tracker.send(timing.build());
    }

    /**
     * Turns integer codes into one event: the screen code becomes the event category through
     * FragmentUtils.getScreenName, the action code an action name from the first switch, and the
     * category code a label from the second. For example setTollsToggle(true) calls this with 21,
     * 32, 1, 1L, giving action Toggle, label Tolls and value 1.
     */
    public void sendActionEvent(int screen, int action, int category, Long value) {

        String screenName = FragmentUtils.getScreenName(screen);
        String actionStr;
        String categoryStr;

        // Action codes run from 1 to 86; any other value throws NullPointerException before a hit
        // is built, so a new action needs a case here before a caller may pass it.
        switch(action) {
            case 1:
                actionStr = "HideOptions";
                break;
            case 2:
                actionStr = "RateMaybeLater";
                break;
            case 3:
                actionStr = "ClickOk";
                break;
            case 4:
                actionStr = "SendFeedback";
                break;
            case 5:
                actionStr = "RateApp";
                break;
            case 6:
                actionStr = "ContactUs";
                break;
            case 7:
                actionStr = "ListClickFavourite";
                break;
            case 8:
                actionStr = "SelectMap";
                break;
            case 9:
                actionStr = "ClickToEmail";
                break;
            case 10:
                actionStr = "Stopped";
                break;
            case 11:
                actionStr = "SetHome";
                break;
            case 12:
                actionStr = "SelectModePedestrian";
                break;
            case 13:
                actionStr = "NoRoutesFound";
                break;
            case 14:
                actionStr = "WaitingForGPS";
                break;
            case 15:
                actionStr = "LocationNotAllowed";
                break;
            case 16:
                actionStr = "StopNavigation";
                break;
            case 17:
                actionStr = "ClickSetLocationAlways";
                break;
            case 18:
                actionStr = "SameStartDestination";
                break;
            case 19:
                actionStr = "RateDismiss";
                break;
            case 20:
                actionStr = "ClickStopSimulation";
                break;
            case 21:
                actionStr = "Reroute";
                break;
            case 22:
                actionStr = "GoToStore";
                break;
            case 23:
                actionStr = "Failed";
                break;
            case 24:
                actionStr = "ShowOptions";
                break;
            case 25:
                actionStr = "ClickAllowContacts";
                break;
            case 26:
                actionStr = "NoLocationServices";
                break;
            case 27:
                actionStr = "ClickToWeb";
                break;
            case 28:
                actionStr = "EdgeCaseNoContacts";
                break;
            case 29:
                actionStr = "ClickSettings";
                break;
            case 30:
                actionStr = "ShowPlacesResults";
                break;
            case 31:
                actionStr = "ClickEnableLocation";
                break;
            case 32:
                actionStr = "Toggle";
                break;
            case 33:
                actionStr = "ClickViewAll";
                break;
            case 34:
                actionStr = "NoMapSuggested";
                break;
            case 35:
                actionStr = "ClickUpdateAll";
                break;
            case 36:
                actionStr = "NoResultsForLocation";
                break;
            case 37:
                actionStr = "ShowOnlinePlacesResults";
                break;
            case 38:
                actionStr = "ShowPeopleResults";
                break;
            case 39:
                actionStr = "ClickToSaveFavourite";
                break;
            case 40:
                actionStr = "EdgeCaseNoPermission";
                break;
            case 41:
                actionStr = "NoResults";
                break;
            case 42:
                actionStr = "EnableVoiceSearch";
                break;
            case 43:
                actionStr = "CalculatingRoute";
                break;
            case 44:
                actionStr = "ClickResult";
                break;
            case 45:
                actionStr = "ListClickPurchase";
                break;
            case 46:
                actionStr = "StartNavigation";
                break;
            case 47:
                actionStr = "ClickAllowNotifications";
                break;
            case 48:
                actionStr = "ClickAllowLocation";
                break;
            case 49:
                actionStr = "SetWork";
                break;
            case 50:
                actionStr = "ListClickRecent";
                break;
            case 51:
                actionStr = "ListClickOnlinePlace";
                break;
            case 52:
                actionStr = "ListClickUpdate";
                break;
            case 53:
                actionStr = "ListClickPlace";
                break;
            case 54:
                actionStr = "SelectModeCar";
                break;
            case 55:
                actionStr = "ClickStartSimulation";
                break;
            case 56:
                actionStr = "Started";
                break;
            case 57:
                actionStr = "ListClickParking";
                break;
            case 58:
                actionStr = "ServiceUnavailable";
                break;
            case 59:
                actionStr = "OpenRouteSimulation";
                break;
            case 60:
                actionStr = "ShowAddressResults";
                break;
            case 61:
                actionStr = "Finished";
                break;
            case 62:
                actionStr = "SwitchStartEnd";
                break;
            case 63:
                actionStr = "Cancelled";
                break;
            case 64:
                actionStr = "ListClickAddress";
                break;
            case 65:
                actionStr = "OpenManeuver";
                break;
            case 66:
                actionStr = "Tap";
                break;
            case 67:
                actionStr = "ClickCategory";
                break;
            case 68:
                actionStr = "SwipeManeuvers";
                break;
            case 69:
                actionStr = "ListClickPeople";
                break;
            case 70:
                actionStr = "ClickDismiss";
                break;
            case 71:
                actionStr = "ChooseDifferentStartEnd";
                break;
            case 72:
                actionStr = "ShareETA";
                break;
            case 73:
                actionStr = "TapNorthUp";
                break;
            case 74:
                actionStr = "NoInternet";
                break;
            case 75:
                actionStr = "ClickManage";
                break;
            case 76:
                actionStr = "ClickToCall";
                break;
            case 77:
                actionStr = "NoResultsHelpCenter";
                break;
            case 78:
                actionStr = "ToggleSpeed";
                break;
            case 79:
                actionStr = "LongPress";
                break;
            case 80:
                actionStr = "ClickAllow";
                break;
            case 81:
                actionStr = "ClickViewAllReviews";
                break;
            case 82:
                actionStr = "ClickToReroute";
                break;
            case 83:
                actionStr = "Accept";
                break;
            case 84:
                actionStr = "Decline";
                break;
            case 85:
                actionStr = "SuggestedRoute";
                break;
            case 86:
                actionStr = "ClickToShare";
                break;
            default:
                throw new NullPointerException();
        }

        // 0 means the event has no label
        switch(category) {
            // Codes outside 0 to 5 throw NullPointerException, as unknown action codes do above.
            case 0:
                categoryStr = null;
                break;
            case 1:
                categoryStr = "Tolls";
                break;
            case 2:
                categoryStr = "AlwaysSafeMode";
                break;
            case 3:
                categoryStr = "WrongWayWarning";
                break;
            case 4:
                categoryStr = "Highways";
                break;
            case 5:
                categoryStr = "Ferries";
                break;
            default:
                throw new NullPointerException();
        }

        // The screen name fills the event category and categoryStr the label; note that sendEvent
        // takes value before label, unlike the order the strings are built here.
        sendEvent(screenName, actionStr, value, categoryStr);
    }

    @Override
    public void sendScreenView() {

        // Sends a bare screenview; the screen name comes from the &cd value last set on the
        // tracker by setScreen, not from anything on this hit.
        HitBuilder screenView = new EventHitBuilder(0);

        screenView.set("&t", "screenview");

        this.tracker.send(screenView.build());
    }

    @Override
    public void setScreen(ResourceKey screen) {
        // Reference comparison: an equal but distinct ResourceKey instance still counts as a
        // change and sends a hit.
        if(screen == this.screen)
            return;
        this.screen = screen;
        // A null screen is recorded but sends nothing, and the tracker keeps the &cd value of the
        // previous screen.
        if(screen != null) {
            // Setting &cd on the tracker rather than on the hit makes every later hit, events
            // included, carry this screen name.
            this.tracker.set("&cd", screen.key);
            HitBuilder screenView = new EventHitBuilder(0);
            screenView.set("&t", "screenview");
            this.tracker.send(screenView.build());
        }
    }

    @Override
    public void sendDownloadStarted(String analyticsTag) {
        // The four download callbacks share category Download and pass the caller's tag as the
        // label; only the action differs.
        sendEvent("Download", "Started", null, analyticsTag);
    }

    @Override
    public void sendDownloadFinished(String analyticsTag) {
        sendEvent("Download", "Finished", null, analyticsTag);
    }

    @Override
    public void sendDownloadFailed(String analyticsTag) {
        sendEvent("Download", "Failed", null, analyticsTag);
    }

    @Override
    public void sendDownloadStopped(String analyticsTag) {
        sendEvent("Download", "Stopped", null, analyticsTag);
    }

    @Override
    public void sendFavouriteClick(int itemsSelected) {
        // The favourite type being saved (0 home, 1 work, 2 custom) goes out as the event value.
        sendEvent("Details", "ClickToSaveFavourite", (long) itemsSelected, null);
    }

    @Override
    public void sendSuggestionViewAll(String analyticsTag) {
        sendEvent("Suggestions", "ClickViewAll", null, analyticsTag);
    }

    @Override
    public void sendSuggestionResultClick(String analyticsTag) {
        sendEvent("Suggestions", "ClickResult", null, analyticsTag);
    }

    @Override
    public void sendNoResults(String query) {
        // TextUtils.isEmpty is true for both null and "", so neither sends a hit; any other query,
        // even whitespace, goes out as the label.
        if(TextUtils.isEmpty(query))
            return;
        sendEvent("EdgeCases", "NoResults", null, query);
    }

    /** The help centre could not be reached. */
    public void trackNoNetwork() {
        // Sent directly through sendEvent, since NoNetwork and NoContent have no action code in
        // sendActionEvent.
        sendEvent("EdgeCases", "NoNetwork", null, null);
    }

    /** The help centre has no articles to show. */
    public void trackNoContent() {
        sendEvent("EdgeCases", "NoContent", null, null);
    }

    @Override
    public void sendToggleSpeed(int speed) {
        // The speed is sent unchanged as the event value.
        sendEvent("RouteSimulation", "ToggleSpeed", (long) speed, null);
    }

    @Override
    public void sendTimingPrimary(long timing) {
        // Code 23 here and 24 in sendTimingSecondary only choose the screen name used as the
        // timing category.
        sendTiming(23, timing);
    }

    @Override
    public void sendTimingSecondary(long timing) {
        sendTiming(24, timing);
    }

    @Override
    public void sendCategoryClick(String categoryName) {
        // The category name goes out as the event label under the fixed category Categories.
        sendEvent("Categories", "ClickCategory", null, categoryName);
    }

    /**
     * Builds the description with exceptionParser from the current thread's name and the
     * throwable, and encodes fatal through zzfs.zzc; exceptionParser, like tracker, is null until
     * initialize.
     */
    @Override
    public void sendException(Throwable throwable, boolean fatal) {

        HitBuilder exception = new EventHitBuilder();

        exception.set("&exd", exceptionParser.getDescription(Thread.currentThread().getName(), throwable));
        exception.set("&exf", zzfs.zzc(fatal));

        tracker.send(exception.build());
    }

    /**
     * Each callback below is a fixed sendActionEvent call with a screen code, an action code from
     * its switch (here 18, SameStartDestination) and, unless it is a toggle, category 0, so no
     * label.
     */
    @Override public void onSameStartDestination() {
        sendActionEvent(12, 18, 0, null);
    }

    /**
     * The rating and feedback callbacks share screen code 27 and differ only in the action code.
     */
    @Override public void onContactUs() {
        sendActionEvent(27, 6, 0, null);
    }

    @Override public void onRateMaybeLater() {
        sendActionEvent(27, 2, 0, null);
    }

    @Override public void onSendFeedback() {
        sendActionEvent(27, 4, 0, null);
    }

    @Override public void onRateApp() {
        sendActionEvent(27, 5, 0, null);
    }

    @Override public void onRateDismiss() {
        sendActionEvent(27, 19, 0, null);
    }

    @Override public void onShowOnlinePlacesResults() {
        sendActionEvent(16, 37, 0, null);
    }

    @Override public void onShowPlacesResults() {
        sendActionEvent(16, 30, 0, null);
    }

    /**
     * The clicked item's index is passed as the event value; the other list-click callbacks follow
     * this pattern.
     */
    @Override public void onListClickRecent(int itemIndex) {
        sendActionEvent(16, 50, 0, (long) itemIndex);
    }

    @Override public void onShowAddressResults() {
        sendActionEvent(16, 60, 0, null);
    }

    @Override public void onListClickFavourite(int itemIndex) {
        sendActionEvent(16, 7, 0, (long) itemIndex);
    }

    @Override public void onClickSettings() {
        sendActionEvent(20, 29, 0, null);
    }

    @Override public void onNoInternet() {
        sendActionEvent(5, 74, 0, null);
    }

    @Override public void onFinished() {
        sendActionEvent(3, 61, 0, null);
    }

    @Override public void onStarted() {
        sendActionEvent(3, 56, 0, null);
    }

    /**
     * Toggles use action 32 (Toggle), a category code naming the setting, and the new state as
     * value 1 or 0; the tolls, highways and ferries toggles share screen code 21.
     */
    @Override public void setTollsToggle(boolean value) {
        sendActionEvent(21, 32, 1, value ? 1L : 0L);
    }

    @Override public void setHighwaysToggle(boolean value) {
        sendActionEvent(21, 32, 4, value ? 1L : 0L);
    }

    @Override public void setFerriesToggle(boolean value) {
        sendActionEvent(21, 32, 5, value ? 1L : 0L);
    }

    /**
     * The wrong-way warning and safe-mode toggles use screen code 15 instead, with categories 3
     * and 2.
     */
    @Override public void setWrongWayWarningToggle(boolean value) {
        sendActionEvent(15, 32, 3, value ? 1L : 0L);
    }

    @Override public void setAlwaysSafeMode(boolean value) {
        sendActionEvent(15, 32, 2, value ? 1L : 0L);
    }

    @Override public void onChooseDifferentStartEnd() {
        sendActionEvent(25, 71, 0, null);
    }

    @Override public void onClickViewAllReviews() {
        sendActionEvent(25, 81, 0, null);
    }

    @Override public void onClickToWeb() {
        sendActionEvent(25, 27, 0, null);
    }

    @Override public void onListClickAddress(int itemIndex) {
        sendActionEvent(16, 64, 0, (long) itemIndex);
    }

    @Override public void onListClickPlace(int itemIndex) {
        sendActionEvent(16, 53, 0, (long) itemIndex);
    }

    @Override public void onListClickOnlinePlace(int itemIndex) {
        sendActionEvent(16, 51, 0, (long) itemIndex);
    }

    @Override public void onListClickParking(int itemIndex) {
        sendActionEvent(11, 57, 0, (long) itemIndex);
    }

    @Override public void onEnableVoiceSearch() {
        sendActionEvent(16, 42, 0, null);
    }

    @Override public void onSelectModePedestrian() {
        sendActionEvent(9, 12, 0, null);
    }

    @Override public void onSwipeManeuvers() {
        sendActionEvent(19, 68, 0, null);
    }

    @Override public void onClickStartSimulation() {
        sendActionEvent(19, 55, 0, null);
    }

    @Override public void onClickDismiss() {
        sendActionEvent(20, 70, 0, null);
    }

    @Override public void onOpenManeuver() {
        sendActionEvent(13, 65, 0, null);
    }

    @Override public void onShareEta() {
        sendActionEvent(24, 72, 0, null);
    }

    @Override public void onOpenRouteSimulation() {
        sendActionEvent(13, 59, 0, null);
    }

    @Override public void onShowOptions() {
        sendActionEvent(21, 24, 0, null);
    }

    @Override public void onStopNavigation() {
        sendActionEvent(24, 16, 0, null);
    }

    @Override public void onClickToEmail() {
        sendActionEvent(25, 9, 0, null);
    }

    @Override public void onClickToReroute() {
        sendActionEvent(24, 82, 0, null);
    }

    @Override public void onHideOptions() {
        sendActionEvent(21, 1, 0, null);
    }

    @Override public void onSuggestedRoute() {
        sendActionEvent(24, 85, 0, null);
    }

    @Override public void onNoMapSuggested() {
        sendActionEvent(22, 34, 0, null);
    }

    @Override public void onNoResultsForLocation() {
        sendActionEvent(5, 36, 0, null);
    }

    @Override public void onNoLocationServices() {
        sendActionEvent(5, 26, 0, null);
    }

    @Override public void onWaitingForGps() {
        sendActionEvent(5, 14, 0, null);
    }

    @Override public void onNoRoutesFound() {
        sendActionEvent(12, 13, 0, null);
    }

    /**
     * The point is not sent; only the action under screen code 24 is recorded.
     */
    @Override public void onStartNavigation(GeoPoint point) {
        sendActionEvent(24, 46, 0, null);
    }

    @Override public void onSelectModeCar() {
        sendActionEvent(9, 54, 0, null);
    }

    @Override public void onCalculatingRoute() {
        sendActionEvent(9, 43, 0, null);
    }

    @Override public void onSelectMap() {
        sendActionEvent(4, 8, 0, null);
    }

    @Override public void onClickEnableLocation() {
        sendActionEvent(16, 31, 0, null);
    }

    @Override public void onClickManage() {
        sendActionEvent(8, 75, 0, null);
    }

    @Override public void onSetHome() {
        sendActionEvent(25, 11, 0, null);
    }

    @Override public void onSetWork() {
        sendActionEvent(25, 49, 0, null);
    }

    @Override public void onClickAllowLocation() {
        sendActionEvent(16, 48, 0, null);
    }

    @Override public void onClickAllowNotifications() {
        sendActionEvent(15, 47, 0, null);
    }

    @Override public void onLongPress() {
        sendActionEvent(2, 79, 0, null);
    }

    @Override public void onSwitchStartEnd() {
        sendActionEvent(9, 62, 0, null);
    }

    @Override public void onTapNorthUp() {
        sendActionEvent(2, 73, 0, null);
    }

    /**
     * As with onStartNavigation, the tapped point is not part of the hit.
     */
    @Override public void onTap(GeoPoint point) {
        sendActionEvent(2, 66, 0, null);
    }

    @Override public void onClickToCall() {
        sendActionEvent(25, 76, 0, null);
    }

    @Override public void onClickToShare() {
        sendActionEvent(25, 86, 0, null);
    }

    @Override
    public void onGoToStore() {
        sendActionEvent(1, 22, 0, null);
    }

    @Override
    public void onClickOk() {
        sendActionEvent(8, 3, 0, null);
    }

    @Override
    public void onReroute() {
        sendActionEvent(24, 21, 0, null);
    }

    @Override
    public void onFailed() {
        sendActionEvent(3, 23, 0, null);
    }

    @Override
    public void onServiceUnavailable() {
        sendActionEvent(5, 58, 0, null);
    }

    @Override
    public void onClickStopSimulation() {
        sendActionEvent(19, 20, 0, null);
    }

    @Override
    public void onAcceptOrDecline(boolean accepted) {
        // 83 maps to Accept and 84 to Decline in sendActionEvent's switch.
        sendActionEvent(7, accepted ? 83 : 84, 0, null);
    }

    /**
     * The rating-prompt methods send category RateApp directly through sendEvent, unlike onRateApp
     * and its neighbours, whose category is the screen name for code 27.
     */
    public void trackRateApp() {
        sendEvent("RateApp", "Rate", null, null);
    }

    public void trackRateLater() {
        sendEvent("RateApp", "Later", null, null);
    }

    public void trackRateCancelled() {
        sendEvent("RateApp", "Cancel", null, null);
    }

    /**
     * The action SendFeedback here is a literal string, separate from action code 4 that
     * onSendFeedback passes.
     */
    public void trackSendFeedback() {
        sendEvent("RateApp", "SendFeedback", null, null);
    }
}
