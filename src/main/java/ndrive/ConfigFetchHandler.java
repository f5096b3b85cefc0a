/*
 * Keeps seven untyped public fields whose roles change with the constructor used, and methods cast
 * them to the types their own constructor stored, so calling a method on an object built by
 * another constructor can fail with ClassCastException. Built from an HttpURLConnection, it reads
 * a live config update stream: listenForUpdates hands the connection's stream to readUpdateStream,
 * which parses each JSON message and calls scheduleRetry when a newer template is announced.
 * Exhausted retries and unparsable messages reach every listener through notifyListeners. Built
 * from a Context it prepares a tooltip window, and built from a Repository2 it lets fetchAndApply
 * wire the search stream.
 */
package ndrive;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.batch.android.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.PixelFormat;

public final class ConfigFetchHandler {
    /**
     * Every field is typed Object and read through casts; connection, for example, holds an
     * HttpURLConnection, a WebView, a String, an inflated View or null depending on the
     * constructor.
     */
    public Object connection;
    public Object entries;
    public Object cache;
    public Object listeners;
    public Object callback;
    /**
     * The only final field, so each constructor must assign it exactly once.
     */
    public final Object dependencies;
    public Object executor;

    /**
     * Wraps constant keys in ConfigValue objects; executor alone takes DefaultMode.standard
     * instead of a key.
     */
    public ConfigFetchHandler() {
        this.listeners = new ConfigValue(ConstantSupplier.beginInstructionKey);
        this.connection = new ConfigValue(ConstantSupplier.behaviorSubjectKey);
        this.entries = new ConfigValue(ConstantSupplier.betterRouteContainerKey);
        this.cache = new ConfigValue(ConstantSupplier.bgColorKey);
        this.callback = new ConfigValue(ConstantSupplier.betterRouteCountdownKey);
        this.executor = new ConfigValue(DefaultMode.standard);
        this.dependencies = new ConfigValue(ConstantSupplier.billingKey);
    }

    /**
     * Starts entries and cache as an empty ArrayList and HashMap and callback as an empty string;
     * executor holds the reference string.
     */
    public ConfigFetchHandler(AdPartner partner, WebView webView, String reference, AdContextType contextType) {
        this.entries = new ArrayList();
        this.cache = new HashMap();
        this.listeners = partner;
        this.connection = webView;
        this.dependencies = contextType;
        this.executor = reference;
        this.callback = "";
    }

    /**
     * The Random created here supplies scheduleRetry's delays, and the listeners set is shared by
     * notifyListeners and the emptiness check in readUpdateStream.
     */
    public ConfigFetchHandler(HttpURLConnection connection, ConfigEntries configEntries, ConfigCache configCache, Set listeners, ConfigUpdateListener callback, ScheduledExecutorService executor) {
        this.connection = connection;
        this.entries = configEntries;
        this.cache = configCache;
        this.listeners = listeners;
        this.callback = callback;
        this.executor = executor;
        this.dependencies = new Random();
    }

    public ConfigFetchHandler(String listeners, String connection, String entries, String cache, String callback, String executor, AppDetails dependencies) {
        this.listeners = listeners;
        this.connection = connection;
        this.entries = entries;
        this.cache = cache;
        this.callback = callback;
        this.executor = executor;
        this.dependencies = dependencies;
    }

    /**
     * The car quick search's fetcher (fetchAndApply): listeners is the query stream, entries the
     * search function, connection the saved state shown first, executor the refresh signal, cache
     * the callback that saves each state and callback the one that shows it.
     */
    public ConfigFetchHandler(Repository2 repository) {
        this.dependencies = repository;
        // Every other field starts null, so fetchAndApply skips each optional step until the
        // matching field is set.
        this.listeners = StreamDefaults.initial;
        this.connection = null;
        this.entries = null;
        this.cache = null;
        this.callback = null;
        this.executor = null;
    }

    public void scheduleRetry(int retriesLeft, long templateVersion) {
        // With no retries left nothing is scheduled and the listeners are told instead.
        if (retriesLeft == 0) {
            new ConfigWarning("Unable to fetch the latest version of the template.");
            notifyListeners();
            return;
        }
        // nextInt(4) gives 0 to 3, so the RetryTask runs after a random delay of 0, 1, 2 or 3
        // seconds, carrying retriesLeft and templateVersion.
        int nextInt = ((Random) this.dependencies).nextInt(4);
        ((ScheduledExecutorService) this.executor).schedule(new RetryTask(this, templateVersion, retriesLeft, 0), (long) nextInt, TimeUnit.SECONDS);
    }

    /**
     * Lines are read as UTF-8 and gathered until one holds a '}', then the gathered text is cut to
     * one JSON object and handled; reading stops at end of stream, when featureDisabled is true or
     * when no listeners remain.
     */
    public void readUpdateStream(InputStream stream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        String buffer = "";
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                break;
            }
            // The buffer keeps growing with each line until a line holding '}' starts a parse
            // attempt.
            buffer = FragmentTransactions.concat(buffer, readLine);
            if (readLine.contains("}")) {
                // Keep only the text from the first '{' to the last '}'.
                String json = "";
                int indexOf = buffer.indexOf(123);
                int lastIndexOf = buffer.lastIndexOf(125);
                // For a buffer like data: {"a":1} the slice keeps {"a":1}; if either brace is
                // missing or every '{' comes after the last '}', as in }{, json stays empty.
                if (!(indexOf < 0 || lastIndexOf < 0 || indexOf >= lastIndexOf)) {
                    json = buffer.substring(indexOf, lastIndexOf + 1);
                }
                buffer = json;
                // With no complete object the buffer is now empty, so the text read so far is
                // dropped and reading goes on.
                if (buffer.isEmpty()) {
                    continue;
                }
                try {
                    JSONObject message = new JSONObject(buffer);
                    // A true featureDisabled tells the update callback once and ends the stream.
                    if (message.has("featureDisabled") && message.getBoolean("featureDisabled")) {
                        ConfigUpdateListener listener = (ConfigUpdateListener) this.callback;
                        new ConfigWarning("The server is temporarily unavailable. Try again in a few minutes.");
                        listener.onUpdate();
                        break;
                    }
                    // Checked under the same lock as notifyListeners; once every listener is gone,
                    // nothing more is read.
                    synchronized (this) {
                        if (((Set) this.listeners).isEmpty()) {
                            break;
                        }
                    }
                    if (message.has("latestTemplateVersionNumber")) {
                        // The stored version defaults to 0, so any positive announced version
                        // retries on first use; stored 5 and announced 7 calls scheduleRetry with
                        // 3 retries left, while announced 5 does nothing.
                        long lastVersion = ((ConfigEntries) this.entries).metadata.preferences.getLong("last_template_version", 0L);
                        long latestVersion = message.getLong("latestTemplateVersionNumber");
                        if (latestVersion > lastVersion) {
                            scheduleRetry(3, latestVersion);
                        }
                    }
                } catch (JSONException e) {
                    // An unparsable message is reported to every listener and logged, and reading
                    // continues with a cleared buffer.
                    new ConfigException("Unable to parse config update message.", e.getCause());
                    notifyListeners();
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e);
                }
                // Cleared after each handled message so the next one is gathered from scratch.
                buffer = "";
            }
        }
        bufferedReader.close();
        stream.close();
    }

    public void listenForUpdates() {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.connection;
        // Without a connection nothing is read.
        if (httpURLConnection != null) {
            try {
                InputStream inputStream = httpURLConnection.getInputStream();
                readUpdateStream(inputStream);
                inputStream.close();
            } catch (IOException ignored) {
                // A failed read ends the update stream.
            } finally {
                // Runs whether reading ends normally or with an IOException, so the connection is
                // always released.
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Holds the same lock as readUpdateStream's emptiness check, and each listener's onUpdate runs
     * on the calling thread while it is held.
     */
    public synchronized void notifyListeners() {
        for (ConfigUpdateListener onUpdate : (Set<ConfigUpdateListener>) this.listeners) {
            onUpdate.onUpdate();
        }
    }

    /**
     * The inflated layout becomes connection, its message TextView becomes entries and the window
     * parameters live in cache; the Rect and two int[2] arrays are only allocated here.
     */
    public ConfigFetchHandler(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        this.cache = layoutParams;
        this.callback = new Rect();
        this.executor = new int[2];
        this.dependencies = new int[2];
        this.listeners = context;
        this.connection = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.entries = (TextView) ((View) this.connection).findViewById(R.id.message);
        layoutParams.setTitle(ConfigFetchHandler.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // These flags keep the tooltip window from taking touches or input focus from the window
        // beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public void fetchAndApply() {
        Observable3 source;
        Repository2 repository2 = (Repository2) this.dependencies;
        // getClass() only makes a null dependencies throw NullPointerException before any stream
        // is built.
        repository2.getClass();
        // When a saved state exists the query stream's first item is skipped; without one, every
        // query item goes to the search.
        if (this.connection == null) {
            source = (Observable3) this.listeners;
        } else {
            source = ((Observable3) this.listeners).skip(1);
        }
        // Each repository event is joined with the latest query through CombineFunction(0) and
        // merged with the query items, so both feed the search.
        Observable3 stream = repository2.events.withLatestFrom((Observable3) this.listeners, new CombineFunction(0));
        source.getClass();
        stream = Observable3.merge(source, stream);
        // switchMap hands each value to the entries search function, and a newer value takes over
        // from the search begun for an older one.
        stream = stream.switchMap(value -> ((Reducer) this.entries).apply(value));
        Observable3 extra = (Observable3) this.executor;
        if (extra != null) {
            // The refresh signal, when set, is mapped by StatusConverter(0) and merged after the
            // search, so it does not pass through the search function.
            stream = Observable3.merge(stream, extra.map(new StatusConverter(0)));
        }
        stream = stream.observeOn(MainThreadScheduler.INSTANCE);
        stream = (Observable3) new LifecycleEventSource((LifecycleSubject) repository2.lifecycle()).apply(stream);
        // Order matters: the save callback sees items before BindingOperator and error recovery,
        // while the show callback added below sees them only after both.
        if (((Acceptor) this.cache) != null) {
            stream = stream.doOnNext(new CallbackConsumer(this, 1));
        }
        if (this.connection != null) {
            stream = stream.lift(new BindingOperator(this.connection, null, true, true));
        }
        stream = (Observable3) new ErrorRecoveryTransformer(repository2).apply(stream);
        if (((Acceptor) this.callback) != null) {
            stream = stream.doOnNext(new CallbackConsumer(this, 0));
        }
        // The chain starts here, and the subscription it returns is not kept.
        stream.subscribe();
    }

    /**
     * Remote Config's backend fetch for the installation (its id and auth token) at time: there is no
     * backend to reach here (as RemoteConfigStore.fetch brings no values), so the answer is always
     * that the backend has no updates (status 1, no configs).
     */
    public FetchResponse fetch(String installationId, String installationToken, java.util.Date time, HashMap customSignals) throws ConfigException {
        return new FetchResponse(null, 1);
    }
}
