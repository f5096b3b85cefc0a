/*
 * Turns sections of a stored JSON settings string into typed feature configs, either at once
 * through the read methods or through reactive chains in the fetch methods and getDatabase.
 * fetchRemoteJson is the shared lookup: it parses the stored root, turns a numeric section id into
 * a production or staging key chosen by a resource flag, and otherwise hands back the caller's
 * fallback. The constructor subscribes to changes of the stored string. fetchRemoteConfig starts a
 * sync with the remote-config client from the host's connected-state stream and handles only its
 * first result.
 */
package ndrive;

import com.kartatech.karta.gps.fr.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigRepository implements EventStore {
    public final TaskStateMachine disposables;
    public final Tracker2 configSource;
    public final NetworkMonitor host;
    public final AppContext2 appComponent;

    public RemoteConfigRepository(NetworkMonitor host, AppContext2 appComponent, Tracker2 configSource) {
        super();
        this.host = host;
        this.appComponent = appComponent;
        this.configSource = configSource;
        this.disposables = new TaskStateMachine();
        ObservableCore storedConfig = ((AppSettings)configSource).debugSessionSettings.observe();
        CallbackDispatcher toJson = new CallbackDispatcher(28);

        ReactiveOperator storedJson = new ReactiveOperator(storedConfig, toJson, 1);
        JsonParserFunction configParser= new JsonParserFunction(this, 0);

        // Each stored value passes through the mapping step and then to JsonParserFunction mode 0,
        // and errors are handed to the shared error consumer.
        storedJson.subscribe(new FunctionAdapter(configParser, 23), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    /**
     * The store the C-ITS trail events are asked from: its query gives the C-ITS feature config (the
     * C-ITS section, read as ActiveEventsStore reads it), which picks whether they are asked for.
     */
    @Override
    public EventStore.Database getDatabase() {
        return () -> new QuerySource() {
            @Override
            protected void subscribeActual(Subscriber subscriber) {
                // The chain is built inside subscribeActual, so each subscriber starts its own
                // fetch of section 7 with a fresh empty fallback, parsed by JsonParserFunction
                // mode 1.
                new ReactiveOperator(fetchRemoteSettings(new JSONObject(), 7),
                        new FunctionAdapter(4, new JsonParserFunction(RemoteConfigRepository.this, 1)), 1).subscribe(subscriber);
            }
        };
    }

    /**
     * Missing keys give defaults: disabled and both session values 0; available_countries gets
     * whatever optJSONArray returns, which is null when the key is absent or not an array.
     */
    public static FeatureConfig parseSettings(JSONObject settings) {
        return new FeatureConfig(settings.optBoolean("enabled", false), settings.optInt("feature_foreground_session", 0), settings.optInt("feature_background_session", 0), ChannelFactory.toStringList(settings.optJSONArray("available_countries")));
    }

    /**
     * Synchronous read of section 6. If that section is missing or unparsable, the defaults are
     * enabled false, show_consent true, default_consent true and version 0; ConsentConfig takes
     * version as its first argument.
     */
    public final ConsentConfig readConsentConfig() {
        JSONObject config = new JSONObject();
        config = this.fetchRemoteJson(config, 6);
        boolean enabled = config.optBoolean("enabled", false);
        boolean showConsent = config.optBoolean("show_consent", true);
        boolean defaultConsent = config.optBoolean("default_consent", true);
        int version = config.optInt("version", 0);
        return new ConsentConfig(version, enabled, showConsent, defaultConsent);
    }

    /**
     * Returns fallback itself unless a non-empty, parsable section is found. For example, if the
     * stored string is not valid JSON or the chosen key is absent, the caller's object comes back
     * unchanged, so an empty fallback makes every later optX call return its default.
     */
    public final JSONObject fetchRemoteJson(JSONObject fallback, int key) {
        String raw = ((AppSettings)this.configSource).debugSessionSettings.get();

        JSONObject cachedRoot = null;
        try {
            cachedRoot = new JSONObject(raw);
        } catch (JSONException ignored) {
        }

        String section = null;
        if (cachedRoot != null) {
            // The same numeric key maps to different names in production and staging; with the
            // flag true, key 5 reads ConfigKeys.productionKey(5).
            boolean isProduction = ((AppResourceConfig) this.appComponent).host.config.resources.getBoolean(R.bool.moca_remote_config_production);
            String configKey = isProduction ? ConfigKeys.productionKey(key) : ConfigKeys.stagingKey(key);
            section = cachedRoot.optString(configKey, (String)null);
        }

        // An empty section string is treated like a missing key, so no parse is tried and fallback
        // stays.
        if (section != null && section.length() != 0) {
            try {
                fallback = new JSONObject(section);
            } catch (JSONException ignored) {
            }
        }

        return fallback;
    }

    public final DisplayConfig readDisplayConfig() {
        JSONObject config = new JSONObject();
        config = this.fetchRemoteJson(config, 5);
        // Zoom levels are null rather than 0 when their keys are absent, so callers can tell unset
        // from zero; a key that is present but not numeric still becomes 0 through optInt.
        return new DisplayConfig(config.optInt("minimum_display_time", 0), config.optInt("report_frequency", 0),
                config.has("min_zoom_level") ? Integer.valueOf(config.optInt("min_zoom_level")) : null,
                config.has("max_zoom_level") ? Integer.valueOf(config.optInt("max_zoom_level")) : null);
    }

    /**
     * Reactive counterpart of readConsentConfig: it reads the same section 6, but through
     * fetchRemoteSettings, and parses it with JsonParserFunction mode 2.
     */
    public final ReactiveOperator fetchConsentConfig() {
        ReactiveOperator settings = this.fetchRemoteSettings(new JSONObject(), 6);
        JsonParserFunction consentParser= new JsonParserFunction(this, 2);

        return new ReactiveOperator(settings, new FunctionAdapter(5, consentParser), 1);
    }

    /**
     * FetchFunction for the given type maps items from the disposables holder, results move to the
     * io scheduler, and RequestFunction then applies the fallback.
     */
    public final ReactiveOperator fetchRemoteSettings(JSONObject fallback, int type) {
        FetchFunction fetch = new FetchFunction(this, type);
        FunctionAdapter fetchMapper = new FunctionAdapter(8, fetch);
        TaskStateMachine disposables = this.disposables;
        disposables.getClass();
        ReactiveOperator fetched = new ReactiveOperator(disposables, fetchMapper, 1);
        // Later steps run on the background (io) scheduler.
        Observable2 fetchedOnIo = fetched.observeOn(IoSchedulers.get());
        RequestFunction request = new RequestFunction(fallback, 2);
        FunctionAdapter requestMapper = new FunctionAdapter(7, request);
        return new ReactiveOperator(fetchedOnIo, requestMapper, 1);
    }

    public final void fetchRemoteConfig() {
        // This reads a different resource flag from the one in fetchRemoteJson, through
        // featureHost rather than host; when it is false, no sync is started.
        if (((AppResourceConfig) this.appComponent).featureHost.config.resources.getBoolean(R.bool.moca_firebase_android_remote_config_enabled)) {
            RemoteConfigComponent component = (RemoteConfigComponent)AppContainer.
                    current().resolve(RemoteConfigComponent.class);
            RemoteConfigStore client = component.getRemoteConfig();


            Observable3 connectedStates = Observable3.wrap(this.host.connectedState);
            FirebaseSyncFunction syncStep = new FirebaseSyncFunction(this, client);
            // take(1) limits handling to the first sync result the flatMap emits.
            Observable3 firstSync = connectedStates.flatMap(new FunctionAdapter(9, syncStep)).take(1L);

            // The same class, with its arguments in reverse order, serves as the result handler,
            // separate from the sync step above.
            FirebaseSyncFunction syncResult = new FirebaseSyncFunction(client, this);

            firstSync.subscribe(new FunctionAdapter(syncResult, 24), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        }
    }

}
