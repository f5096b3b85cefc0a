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
        // Observation of the stored config starts as soon as the repository is constructed.
        ObservableCore n = ((AppSettings)configSource).debugSessionSettings.observe();
        CallbackDispatcher et = new CallbackDispatcher(28);

        ReactiveOperator n1 = new ReactiveOperator(n, et, 1);
        JsonParserFunction qw= new JsonParserFunction(this, 0);

        n1.subscribe(new FunctionAdapter(qw, 23), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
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
                new ReactiveOperator(fetchRemoteSettings(new JSONObject(), 7),
                        new FunctionAdapter(4, new JsonParserFunction(RemoteConfigRepository.this, 1)), 1).subscribe(subscriber);
            }
        };
    }

    /**
     * Absent flags and counts fall back to disabled and zero.
     */
    public static FeatureConfig parseSettings(JSONObject settings) {
        return new FeatureConfig(settings.optBoolean("enabled", false), settings.optInt("feature_foreground_session", 0), settings.optInt("feature_background_session", 0), ChannelFactory.toStringList(settings.optJSONArray("available_countries")));
    }

    /**
     * Each missing field takes its own default: disabled, consent shown, consent granted, version
     * 0.
     */
    public final ConsentConfig readConsentConfig() {
        JSONObject c = new JSONObject();
        c = this.fetchRemoteJson(c, 6);
        boolean enabled = c.optBoolean("enabled", false);
        boolean showConsent = c.optBoolean("show_consent", true);
        boolean defaultConsent = c.optBoolean("default_consent", true);
        int version = c.optInt("version", 0);
        return new ConsentConfig(version, enabled, showConsent, defaultConsent);
    }

    /**
     * Returns the cached section for key as JSON, or fallback itself when the cache, the section
     * or its JSON is missing, empty or unparsable.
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
            // This resource flag picks whether the production or the staging key name is read.
            boolean isProduction = ((AppResourceConfig) this.appComponent).host.config.resources.getBoolean(R.bool.moca_remote_config_production);
            String configKey = isProduction ? ConfigKeys.productionKey(key) : ConfigKeys.stagingKey(key);
            section = cachedRoot.optString(configKey, (String)null);
        }

        if (section != null && section.length() != 0) {
            try {
                fallback = new JSONObject(section);
            } catch (JSONException ignored) {
            }
        }

        return fallback;
    }

    /**
     * Missing display fields default to 0.
     */
    public final DisplayConfig readDisplayConfig() {
        JSONObject c = new JSONObject();
        c = this.fetchRemoteJson(c, 5);
        return new DisplayConfig(c.optInt("minimum_display_time", 0), c.optInt("report_frequency", 0),
                c.has("min_zoom_level") ? Integer.valueOf(c.optInt("min_zoom_level")) : null,
                c.has("max_zoom_level") ? Integer.valueOf(c.optInt("max_zoom_level")) : null);
    }

    public final ReactiveOperator fetchConsentConfig() {
        JSONObject c = new JSONObject();
        ReactiveOperator n = this.fetchRemoteSettings(c, 6);
        JsonParserFunction qw= new JsonParserFunction(this, 2);

        return new ReactiveOperator(n, new FunctionAdapter(5, qw), 1);
    }

    public final ReactiveOperator fetchRemoteSettings(JSONObject fallback, int type) {
        FetchFunction rw = new FetchFunction(this, type);
        FunctionAdapter et = new FunctionAdapter(8, rw);
        TaskStateMachine k = this.disposables;
        // getClass() serves as a null check, failing with NullPointerException before the chain is
        // built.
        k.getClass();
        ReactiveOperator n = new ReactiveOperator(k, et, 1);
        // Later steps run on the background (io) scheduler.
        Observable2 ir = n.observeOn(IoSchedulers.get());
        RequestFunction lw = new RequestFunction(fallback, 2);
        FunctionAdapter et2 = new FunctionAdapter(7, lw);
        ReactiveOperator n1 = new ReactiveOperator(ir, et2, 1);
        return n1;
    }

    public final void fetchRemoteConfig() {
        // The whole sync is skipped unless this resource flag is true.
        if (((AppResourceConfig) this.appComponent).featureHost.config.resources.getBoolean(R.bool.moca_firebase_android_remote_config_enabled)) {
            RemoteConfigComponent component = (RemoteConfigComponent)AppContainer.
                    current().resolve(RemoteConfigComponent.class);
            RemoteConfigStore client = component.getRemoteConfig();


            Observable3 fs = Observable3.wrap(this.host.connectedState);
            FirebaseSyncFunction pw = new FirebaseSyncFunction(this, client);
            // Syncing is driven by connectivity changes; take(1) keeps only the first result, so
            // it runs once per call.
            Observable3 n = fs.flatMap(new FunctionAdapter(9, pw)).take(1L);

            FirebaseSyncFunction pw1 = new FirebaseSyncFunction(client, this);

            n.subscribe(new FunctionAdapter(pw1, 24), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
        }
    }

}
