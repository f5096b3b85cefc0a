/*
 * Decides whether to show a rating prompt and sets up Zendesk support at startup. The decision
 * uses remote settings JSON held in sessionStore, plus a session counter and last action kept in
 * SupportSettings. createService runs setupZendesk, which configures Zendesk from resource strings
 * and requests the remote settings. shouldShowPrompt then weighs the stored counter and last
 * action against thresholds from those settings. The constructor registers activity lifecycle
 * callbacks on the Application.
 */
package ndrive;

import android.text.TextUtils;

import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RatingPromptManager implements PromptManager, SessionComponent {
    public final ConfigFlags appState;
    /**
     * Holds the latest remote settings JSON and stays null until set. Each reader below treats
     * null as no settings.
     */
    public final StateSubject sessionStore = StateSubject.create(null, false);
    public final StructureSource prefs;
    public final SupportSettings storage;
    public final NotificationHelper feedback;
    public final RemoteConfigRepository zendeskSupport;
    public final AppConfig analytics;
    /**
     * While true, shouldShowPrompt always answers false.
     */
    public boolean ratedInSession = false;
    /**
     * When set, the next shouldShowPrompt call applies the reset_on_update rule once and then
     * clears this flag.
     */
    public boolean resetPending = false;

    public RatingPromptManager(Application application, StructureSource prefs, ConfigFlags appState, SupportSettings storage,
                               NotificationHelper feedback, RemoteConfigRepository zendeskSupport, AppConfig analytics) {
        this.prefs = prefs;
        this.appState = appState;
        this.storage = storage;
        this.feedback = feedback;
        this.zendeskSupport = zendeskSupport;
        this.analytics = analytics;
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 12));
    }

    public final int getZendeskFlowType() {
        JSONObject remoteSettings = (JSONObject) this.sessionStore.getValue();
        // Needs both remote settings and the Zendesk resource flag. Without them, or when
        // android_flow_type names no known flow, the result is 1.
        if (remoteSettings != null && ((DefaultStructureSource) this.prefs).flags.getBoolean(R.bool.moca_zendesk_enabled)) {
            String flowType = remoteSettings.optString("android_flow_type", "");
            for (int flowIntValue : EnumUtil.values(3)) {
                if (TextUtils.equals(flowType, FragmentUtils.getRemoteName(flowIntValue))) {
                    return flowIntValue;
                }
            }
        }

        return 1;
    }

    public final void setupZendesk() {
        DefaultStructureSource source = (DefaultStructureSource) this.prefs;
        boolean zendeskEnabled = source.flags.getBoolean(R.bool.moca_zendesk_enabled);
        StateSubject enabledState = source.enabledState;
        // If Zendesk is off, or any of the app id, client id and URL is empty, FALSE is published
        // to enabledState and no streams are built.
        if (!zendeskEnabled) {
            enabledState.onNext(Boolean.FALSE);
        } else {
            String zendeskAppId = source.flags.getString(R.string.moca_zendesk_app_id);
            String zendeskClientId = source.flags.getString(R.string.moca_zendesk_client_id);
            String zendeskUrl = source.flags.getString(R.string.moca_zendesk_url);
            if (!TextUtils.isEmpty(zendeskAppId) && !TextUtils.isEmpty(zendeskClientId) && !TextUtils.isEmpty(zendeskUrl)) {
                AsyncResult singleObservable = AsyncResult.fromSource(new DeferredTask2(zendeskUrl, zendeskAppId, zendeskClientId, 2));
                // The first value or error of the deferred Zendesk setup is mapped to the enabled
                // state on SchedulerHolder's scheduler. Errors go to the empty consumer, so a
                // failure publishes nothing to enabledState.
                SingleTask enabledSingle = ((Observable3) StreamAdapters.forContext(null).adapt(AsyncResult.asSource(singleObservable))).firstOrError()
                        .map(new SwitchFunction2(4)).observeOn(SchedulerHolder.getScheduler());
                enabledSingle.subscribe(new SubjectConsumer(enabledState, 6), RxFunctions.EMPTY_CONSUMER);
                // Each enabledState value is flatMapped by SettingsMapper into primaryState, and,
                // in the other SettingsMapper mode, filtered into secondaryState.
                Observable3 onSignedIn = enabledState.flatMap(new SettingsMapper(source, 0)).observeOn(SchedulerHolder.getScheduler());
                onSignedIn.subscribe(new SubjectConsumer(source.primaryState, 6));
                Observable3 requestToken = enabledState.flatMap(new SettingsMapper(source, 1)).filter(StreamFilters.DEFAULT)
                        .observeOn(SchedulerHolder.getScheduler());
                requestToken.subscribe(new SubjectConsumer(source.secondaryState, 6));
            } else {
                enabledState.onNext(Boolean.FALSE);
            }
        }

        // Runs whether or not Zendesk is enabled; the fetched settings go to a dispatcher bound to
        // this manager.
        RemoteConfigRepository service = this.zendeskSupport;
        Observable3 settingsStream = Observable3.wrap(service.fetchRemoteSettings(new JSONObject(), 3)).observeOn(SchedulerHolder.getScheduler());
        settingsStream.subscribe(new CallbackDispatcher2(this, 14));
    }

    @Override
    public final void decrementCounter() {
        SupportSettings registry = this.storage;
        int count = (Integer) ((Preference) registry.lastActionSessionCounter).get();
        // Never lets the counter go below zero: 3 becomes 2, and 0 stays 0.
        if (count > 0) {
            IntPreference sessionCount = registry.lastActionSessionCounter;
            count--;
            sessionCount.set(count);
        }
    }

    public final boolean isEnabledInSession() {
        JSONObject remoteSettings = (JSONObject) this.sessionStore.getValue();
        // optBoolean reads a missing or non-boolean "enabled" as false.
        return remoteSettings != null && remoteSettings.optBoolean("enabled");
    }

    @Override
    public final AsyncResult shouldShowPrompt(PromptType promptType) {
        SupportSettings registry = this.storage;
        if (this.resetPending) {
            JSONObject sessionData = (JSONObject) this.sessionStore.getValue();
            // With reset_on_update on, the counter restarts at 1 and the last action is cleared.
            // resetPending is cleared either way, even when there are no settings.
            if (sessionData != null && sessionData.optBoolean("reset_on_update")) {
                registry.lastActionSessionCounter.set(1);
                registry.lastActionType.reset();
            }
            this.resetPending = false;
        }

        int sessionCount = registry.lastActionSessionCounter.get();
        RatingState rated = RatingState.RATED;
        EnumPreference ratingState = registry.lastActionType;
        boolean shouldShowPrompt = false;
        // No prompt is shown once the last action is RATED, when the counter is 0, after a rating
        // in this session, or when settings are missing or disabled.
        if (rated != ratingState.get() && sessionCount != 0 && !this.ratedInSession && this.isEnabledInSession()) {
            JSONObject sessionData = (JSONObject) this.sessionStore.getValue();
            if (sessionData != null) {
                // A missing threshold reads as -1, and the >= 0 checks turn that into no prompt.
                int notRatedSessionThreshold = sessionData.optInt("not_rated_sessions", -1);
                int feedbackSessionThreshold = sessionData.optInt("feedback_sessions", -1);
                JSONArray maybeLaterSessionIds = sessionData.optJSONArray("maybe_later_sessions");

                switch (((RatingState) ratingState.get()).ordinal()) {
                    case 0:
                        // For example, with not_rated_sessions set to 3, a counter of 5 shows the
                        // prompt and a counter of 2 does not.
                        shouldShowPrompt = notRatedSessionThreshold >= 0 && sessionCount >= notRatedSessionThreshold;
                        break;
                    case 2:
                        shouldShowPrompt = feedbackSessionThreshold >= 0 && sessionCount >= feedbackSessionThreshold;
                        break;
                    case 3:
                        shouldShowPrompt = false;
                        // Shows the prompt only when the counter exactly equals one of the listed
                        // ids, so [2, 5] with a counter of 5 shows it. Non-integer entries read as
                        // Integer.MIN_VALUE and never match.
                        if (maybeLaterSessionIds != null && sessionCount > 0) {
                            for (int i = 0; i < maybeLaterSessionIds.length(); ++i) {
                                if (maybeLaterSessionIds.optInt(i, Integer.MIN_VALUE) == sessionCount) {
                                    shouldShowPrompt = true;
                                    break;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // The decision is emitted on SchedulerHolder's scheduler and passed to a PromptCallback
        // along with the prompt type.
        return new AsyncResult(new JustResult(shouldShowPrompt).observeOn(SchedulerHolder.getScheduler())).then(new PromptCallback(promptType, 0));
    }

    /** The startup step: Zendesk and the prompt's remote settings are set up; nothing is shown. */
    @Override
    public Observable3 createService(TagInterface tag) {
        setupZendesk();
        return Observable3.just(Boolean.FALSE);
    }

    @Override
    public void release() {
    }
}
