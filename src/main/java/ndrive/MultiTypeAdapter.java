/*
 * A multi-purpose adapter: each instance holds a `type` tag and a `delegate` object, and every
 * interface method casts `delegate` to the one type it needs and forwards to it, so an instance
 * only works with the methods that match what its constructor stored. The constructors pick the
 * delegate, sometimes from `type` alone, sometimes from settings or the platform version. Beyond
 * forwarding, the class has retrying HTTPS GET and POST helpers, with `readStream` and
 * `parseServerResponse` turning raw replies into parsed payloads. It also has big-endian byte
 * writers over a `ByteArrayOutputStream` and a filter that collects session commands into a set.
 */
package ndrive;

import android.content.ClipDescription;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Window;

import androidx.media2.exoplayer.external.Format;
import androidx.media2.session.SessionCommand;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.automotive.ui.route_planner.RoutePlannerListener;
import com.zendesk.sdk.network.impl.ApplicationScope;
import com.zendesk.sdk.util.DependencyProvider;
import com.zendesk.sdk.util.ModuleInjector;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;

import com.google.gson.internal.reflect.ReflectionHelper;

import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeAdapter implements MenuCloseCallback, ScoreFunction, TaskListener, ZipSource, CompletionListener, Reducer, VarargFunction, Handler2, RouteNavigateHandler, DependencyProvider, RetryPredicate, SeekListener, InstanceConstructor {
    /**
     * Tag that picks the delegate in the constructors and the branch taken in `onTimeUpdate`.
     */
    public final int type;
    /**
     * Holds the object that methods cast and call into; its real type depends on which constructor
     * built this instance.
     */
    public Object delegate;
    /**
     * Builds a container delegate from the tag alone: 11 gives a copy-on-write list, 16 gives a
     * weakly keyed set, and any other value gives a byte buffer for the write helpers.
     */
    public MultiTypeAdapter(int paramInt) {
        this.type = paramInt;
        switch(paramInt){
            default:{
                this.delegate = new ByteArrayOutputStream();
                return;
            }
            case 11: {
                this.delegate = new CopyOnWriteArrayList();
                return;
            }
            // The last case needs no return, because nothing follows the switch.
            case 16: {
                this.delegate = Collections.newSetFromMap(new WeakHashMap());
            }
        }
    }

    public MultiTypeAdapter(Object paramObject, int paramInt) {
        this.type = paramInt;
        this.delegate = paramObject;
    }

    /**
     * Binds a stored setting: type 24 reads a string preference defaulting to empty, and any other
     * type reads an integer preference defaulting to 0.
     */
    public MultiTypeAdapter(AppSettings appSettings, int type) {
        this.type = type;
        switch (type) {
            case 24:
                this.delegate = appSettings.prefs.stringPreference("remote_config.config", "");
                return;
            default:
                this.delegate = appSettings.prefs.intPreference(0, "ads.session_count");
        }
    }

    /**
     * Always tagged 15. On API 25 (N_MR1) and above it wraps the content in the platform-backed
     * class, and below that in the compat class.
     */
    public MultiTypeAdapter(Uri uri, ClipDescription description, Uri uri2) {
        this.type = 15;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.delegate = new PlatformContentInfo(uri, description, uri2);
        } else {
            this.delegate = new androidx.core.view.inputmethod.InputContentInfoCompat(uri, description, uri2);
        }
    }

    /**
     * Sets only the tag, so `delegate` stays null and no method that casts it can be used on this
     * instance.
     */
    public MultiTypeAdapter(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Adds the key to `object` and returns true only when the key differs from the placeholder
     * value. It returns false for the placeholder and for any JSON failure. The "sdk" entry is
     * written only when the object has no "user_data" entry.
     */
    public static boolean putBranchKey(String branchKey, JSONObject object) {
        try {
            if (!object.has("user_data")) {
                object.put("sdk", "android5.1.0");
            }
            if (!branchKey.equals("bnc_no_value")) {
                object.put("branch_key", branchKey);
                return true;
            }
        } catch (JSONException jSONException) {
            return false;
        }
        return false;
    }

    /**
     * Reads the whole stream as text and returns null for a null stream or a read error. Lines are
     * appended without separators, so "a\nb" comes back as "ab".
     */
    public static String readStream(InputStream paramInputStream) {
        if (paramInputStream != null) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(paramInputStream));
            try {
                StringBuilder builder = new StringBuilder();
                String string;
                do {
                    if ((string = bufferedReader.readLine()) == null) break;
                    builder.append(string);
                } while (true);
                bufferedReader.close();
                string = builder.toString();
                return string;
            } catch (IOException iOException) {
                return null;
            }
        }
        return null;
    }

    /**
     * The status code is always copied over. The body is tried first as a JSON object and then as
     * a JSON array. If it is neither, or is null, `payload` keeps its default.
     */
    public static ServerResponse parseServerResponse(RawResponse response, String string) {
        ServerResponse serverResponse = new ServerResponse(response.statusCode);
        if (!TextUtils.isEmpty(string)) {
            String.format(Locale.getDefault(), "Server returned: [%s] Status: [%d]; Data: %s", string, response.statusCode, response.body);
        }
        string = response.body;
        if (string != null) {
            try {
                serverResponse.payload = new JSONObject(string);
            } catch (JSONException e) {
                try {
                    serverResponse.payload = new JSONArray(string);
                } catch (JSONException e1) {
                    e1.getMessage();
                }
            }
        }
        return serverResponse;
    }

    /**
     * Maps a reply bundle to a token string, checking the keys in priority order:
     * "registration_id", then "unregistered", then "error". The error value "RST" becomes
     * "INSTANCE_ID_RESET", and any other error value is thrown as its own message.
     */
    @Override
    public Object continueWith(PendingTask task) throws IOException {
        PrefHelper prefHelper = (PrefHelper) this.delegate;
        // Throws NullPointerException early if no delegate was set.
        prefHelper.getClass();
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            if ((string = bundle.getString("unregistered")) != null) {
                return string;
            }
            if ((string = bundle.getString("error")) != null) {
                if ("RST".equals(string)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                throw new IOException(string);
            }
            // Reached when the bundle has none of the three keys. The bundle is logged with a
            // fresh Throwable so its stack shows the caller, then treated as the service being
            // unavailable.
            String string2 = String.valueOf(bundle);
            Log.w("FirebaseInstanceId", new StringBuilder(string2.length() + 21).append("Unexpected response: ").append(string2).toString(), new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // A null result bundle gets the same failure as an unrecognized one.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /**
     * Scores a codec against the stored format: 1 if supported, 0 if not, and -1 if the query
     * itself fails, so failing codecs rank below unsupported ones.
     */
    @Override
    public int score(Object object) {
        Format format = (Format) this.delegate;
        CodecInfo codecInfo = (CodecInfo) object;
        try {

            int result = codecInfo.supportsFormat(format) ? 1 : 0;
            return result;
        }
        catch (CodecQueryException e) {
            return -1;
        }
    }

    @Override
    public Object apply(Object object) {
        return ((Invoker) this.delegate).invoke(object);
    }

    public void cancel() {
    }

    @Override
    public void onCloseMenu(MenuCallback menu, boolean closingAll) {
        ((ActivityDelegate) this.delegate).closeMenu(menu);
    }

    /**
     * Adapts a varargs call to the four-argument function and rejects any other count before
     * indexing, so a short array never raises an index error.
     */
    @Override
    public Object call(Object... args) {
        if (args.length != 4) {
            throw new IllegalArgumentException("Func4 expecting 4 arguments.");
        }
        Object x = args[0];
        Object y = args[1];
        Object z = args[2];
        Object t = args[3];
        return ((QuadFunction) this.delegate).apply(x, y, z, t);
    }

    /**
     * Looks up the closed menu in the showing list. If it is found, it schedules a hover action
     * for the menu after it, 200 ms later. For example, with three showing menus and the match at
     * index 1, `next` is index 2. A match at the last index gives a null `next`.
     */
    @Override
    public void onSuccess(MenuCallback menu, MenuEntry menuEntry) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        // Passing null removes every pending callback and message, including hover actions queued
        // for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int n = 0;
        while (true) {
            if (n >= size) {
                n = -1;
                break;
            }
            if (menu == ((MenuInfo) menus.get(n)).menu) break;
            ++n;
        }
        // A menu that is not currently shown is ignored.
        if (n == -1) return;
        ++n;
        MenuInfo next = n < menus.size() ? (MenuInfo) menus.get(n) : null;
        HoverRunnable hoverRunnable = new HoverRunnable(this, next, menuEntry, menu, 0);
        long l = SystemClock.uptimeMillis() + 200L;
        // The menu is the post token, so `onError2` can cancel just this menu's pending hover with
        // `removeCallbacksAndMessages(menu)`.
        popup.handler.postAtTime(hoverRunnable, menu, l);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ((FlowSubscriber)this.delegate).onSubscribe(disposable);
    }

    @Override
    public void onError2(MenuCallback menu, MenuEntry menuEntry) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Any successful value ends the flow; the value itself is discarded and nothing is emitted
     * with it.
     */
    @Override
    public void onSuccess(Object object) {
        ((FlowSubscriber)this.delegate).onComplete();
    }

    @Override
    public void onTimeUpdate(long n) {
        // Tag 21 rejects negative request amounts with an IllegalArgumentException before
        // forwarding. Every other tag forwards `n` unchecked.
        switch (type) {
            case 21: {
                EmitterSubscription subscription = (EmitterSubscription) this.delegate;
                if (n < 0L) {
                    subscription.getClass();
                    throw new IllegalArgumentException(FragmentUtils.concatLong(n, "n >= 0 required but it was "));
                }
                subscription.request(n);
                return;
            }
            default: {
                ((Subscription)this.delegate).request(n);
                return;
            }
        }
    }

    /**
     * Spreads work over the pool round-robin. With 4 workers and index 6, the item goes to worker
     * 6 % 4 = 2 and the index moves to 7. An empty pool sends work to the shared fallback worker
     * instead, which avoids a division by zero.
     */
    public Object schedule(Object object) {
        WorkItem workItem = (WorkItem)object;
        WorkerPool pool = ((ComputationScheduler)this.delegate).pool.get();
        int n = pool.size;
        ExecWorker worker = n == 0 ? ComputationScheduler.fallbackWorker : pool.workers[(int)(pool.index++ % (long)n)];
        // -1 nanoseconds means no delay.
        return worker.schedule(workItem, -1L, TimeUnit.NANOSECONDS);
    }

    /**
     * On success it emits a single Unit and then completes. On failure it reports the task's
     * exception, or a generic one when the task gives none, so `onError` never gets null.
     */
    @Override
    public void onComplete(PendingTask task) {
        boolean successful = task.isSuccessful();
        EventEmitter emitter = (EventEmitter)this.delegate;
        if (successful) {
            emitter.onNext(kotlin.Unit.INSTANCE);
            emitter.onComplete();
            return;
        }
        Exception exception = task.getException();
        Exception error = exception == null ? new Exception("Can't fetch Firebase RemoteConfig!!!") : exception;
        emitter.onError(error);
    }

    /**
     * Reports the menu opening to the window callback when one exists. It returns true in both
     * branches, so the event always counts as handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuCallback menu) {
        Window.Callback callback = ((ActivityDelegate)this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    /**
     * Decides whether an error may be retried: false when its stack trace contains any configured
     * entry, ignoring case, and true otherwise or when no entries are configured.
     */
    @Override
    public boolean isRetryable(Throwable throwable) {
        String ignoredErrors = ((ErrorFilterOptions) this.delegate).ignoredErrors;
        ArrayList list;
        if (ignoredErrors != null) {
            // Splits on commas and drops blank pieces, but does not trim, so "Timeout, ,Socket"
            // yields "Timeout" and "Socket" while " Socket" would keep its leading space and have
            // to match with it.
            Iterable parts = StringsKt.split(ignoredErrors, new String[]{","}, false, 0);
            list = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    list.add(part);
                }
            }
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            String stackTrace = ExceptionsKt.stackTraceToString(throwable);
            // an error whose stack trace mentions any configured entry is filtered out
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.contains(stackTrace, (String) iterator.next(), true)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public void onError(Throwable th) {
        ((FlowSubscriber) this.delegate).onError(th);
    }

    @Override
    public Object provideDependency() {
        return ModuleInjector.injectRestAdapterModule((ApplicationScope) this.delegate);
    }

    @Override
    public void onRouteClicked(PairHolder row, boolean navigate) {
        ((RoutePlannerFragment) this.delegate).onRouteRowClicked(row, navigate);
    }

    /**
     * Does nothing once the fragment has no view. Otherwise it looks up the route at the given
     * point and takes only its first result, then runs that result through the fragment's binding
     * chain before subscribing.
     */
    @Override
    public void updateRouteSummary(int i, int i2) {
        AutomotiveRoutePlannerFragment automotiveRoutePlannerFragment = (AutomotiveRoutePlannerFragment) this.delegate;
        if (automotiveRoutePlannerFragment.getView() != null) {
            Observable3 stream = CommonUtils.fromSource(automotiveRoutePlannerFragment.mapController.findRouteAt(i, i2)).take(1);
            ((Observable3) automotiveRoutePlannerFragment.createBindingChain().apply(stream)).subscribe(new RoutePlannerListener(this, 2), new ResultPredicate(3));
        }
    }

    /**
     * Performs a GET with retries. The attempt number is sent as a query parameter, 5xx replies
     * and timeouts trigger a sleep and a recursive retry, and failures map to negative error
     * codes. With a retry count of 3 and a start of 0, up to four attempts run, numbered 0 to 3.
     */
    public RawResponse requestWithRetry(int numberOfRetry, String url) throws RemoteCallException {
        BranchSession branchSession = (BranchSession) this.delegate;
        PrefHelper p = PrefHelper.getInstance(branchSession.context);
        HttpURLConnection httpURLConnection = null;
        try {
            // The read timeout defaults to 5500 ms and the connect timeout to 10000 ms when they
            // are not stored.
            int i2 = p.sharedPrefs.getInt("bnc_timeout", 5500);
            int i3 = p.sharedPrefs.getInt("bnc_connect_timeout", 10000);
            // Picks the separator from the URL: "path" becomes "path?retryNumber=1" and "path?b=2"
            // becomes "path?b=2&retryNumber=1".
            String requestUrl = url + (url.contains("?") ? "&" : "?") + "retryNumber=" + numberOfRetry;
            HttpsURLConnection connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            httpURLConnection = connection;
            connection.setConnectTimeout(i3);
            connection.setReadTimeout(i2);
            String header = connection.getHeaderField("X-Branch-Request-Id");
            String header2 = connection.getHeaderField("X-Branch-Send-Close-Request");
            // Once the close-request flag is true, later headers cannot reset it to false.
            if (header2 != null && !branchSession.closeRequestNeeded) {
                branchSession.closeRequestNeeded = Boolean.parseBoolean(header2);
            }
            int responseCode = connection.getResponseCode();
            if (responseCode >= 500 && numberOfRetry < p.getRetryCount()) {
                try {
                    Thread.sleep(p.getRetryInterval());
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                numberOfRetry ++;
                // Each recursive attempt opens its own connection. This attempt's connection is
                // still closed by the `finally` block below.
                return requestWithRetry(numberOfRetry, url);
            }
            RawResponse response;
            try {
                // A non-200 reply with an error stream returns that stream's text. Otherwise the
                // input stream is read, and when it has no body the FileNotFoundException yields a
                // null body with the real status.
                if (responseCode != 200 && connection.getErrorStream() != null) {
                    response = new RawResponse(readStream(connection.getErrorStream()), responseCode);
                } else {
                    response = new RawResponse(readStream(connection.getInputStream()), responseCode);
                }
            } catch (FileNotFoundException e) {
                response = new RawResponse(null, responseCode);
            }
            int level = BranchFlags.level;
            // An empty request id header is stored as null.
            response.requestId = !TextUtils.isEmpty(header) ? header : null;
            return response;
        } catch (SocketException e3) {
            e3.getMessage();
            throw new RemoteCallException(-113);
        } catch (SocketTimeoutException e4) {
            if (numberOfRetry >= p.getRetryCount()) {
                throw new RemoteCallException(-111);
            }
            try {
                Thread.sleep(p.getRetryInterval());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            numberOfRetry ++;
            return requestWithRetry(numberOfRetry, url);
        } catch (InterruptedIOException e5) {
            if (numberOfRetry >= p.getRetryCount()) {
                throw new RemoteCallException(-120);
            }
            try {
                Thread.sleep(p.getRetryInterval());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            numberOfRetry ++;
            return requestWithRetry(numberOfRetry, url);
        } catch (IOException e6) {
            e6.getMessage();
            throw new RemoteCallException(-113);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Calls the stored no-argument constructor. Construction errors are wrapped in
     * RuntimeException, and for an InvocationTargetException the constructor's own thrown cause is
     * attached rather than the wrapper.
     */
    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.delegate;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    /**
     * Performs a POST with the same retry rules as `requestWithRetry`. The attempt number is
     * written into the payload instead of the URL, which changes the caller's JSON object. Any
     * non-IO exception, such as running on the main thread, yields a response with a null body and
     * status 500 instead of throwing.
     */
    public RawResponse postWithRetry(String url, JSONObject payload, int numberOfRetry) throws RemoteCallException {
        RawResponse result = null;
        BranchSession branchSession = (BranchSession) this.delegate;
        PrefHelper p = PrefHelper.getInstance(branchSession.context);
        int i = p.sharedPrefs.getInt("bnc_timeout", 5500);
        int i2 = p.sharedPrefs.getInt("bnc_connect_timeout", 10000);
        try {
            // Overwrites the same key on every attempt, so the server sees 0, 1, 2 and so on.
            payload.put("retryNumber", numberOfRetry);
        } catch (JSONException e) {
        }
        HttpsURLConnection httpsURLConnection = null;
        try {
            RawResponse response;
            // Tags this thread's traffic on API 26 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TrafficStats.setThreadStatsTag(102);
            }
            httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
            httpsURLConnection.setConnectTimeout(i2);
            httpsURLConnection.setReadTimeout(i);
            httpsURLConnection.setDoInput(true);
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setRequestProperty("Content-Type", "application/json");
            httpsURLConnection.setRequestProperty("Accept", "application/json");
            httpsURLConnection.setRequestMethod("POST");
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpsURLConnection.getOutputStream());
            outputStreamWriter.write(payload.toString());
            outputStreamWriter.flush();
            // The body must be fully written and closed before the response headers and code are
            // read below.
            outputStreamWriter.close();
            String headerField = httpsURLConnection.getHeaderField("X-Branch-Request-Id");
            String headerField2 = httpsURLConnection.getHeaderField("X-Branch-Send-Close-Request");
            if (headerField2 != null && !branchSession.closeRequestNeeded) {
                branchSession.closeRequestNeeded = Boolean.parseBoolean(headerField2);
            }
            int responseCode = httpsURLConnection.getResponseCode();
            boolean retryFlag = responseCode >= 500 && numberOfRetry < p.getRetryCount();
            if (retryFlag) {
                try {
                    Thread.sleep(p.getRetryInterval());
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                numberOfRetry ++;
                // A retried response comes back already filled in by the recursive call, including
                // its request id.
                response = postWithRetry(url, payload, numberOfRetry);
            } else {
                try {
                    if (responseCode != 200 && httpsURLConnection.getErrorStream() != null) {
                        response = new RawResponse(readStream(httpsURLConnection.getErrorStream()), responseCode);
                    } else {
                        response = new RawResponse(readStream(httpsURLConnection.getInputStream()), responseCode);
                    }
                } catch (FileNotFoundException e3) {
                    response = new RawResponse(null, responseCode);
                }
                // Unlike the GET path, an empty header is stored as is, not turned into null.
                response.requestId = headerField;
            }
            return response;
        } catch (SocketTimeoutException e4) {
            if (numberOfRetry < p.getRetryCount()) {
                try {
                    Thread.sleep(p.getRetryInterval());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // After a retried timeout, `result` is returned by the final statement, once
                // `finally` has closed this connection.
                result = postWithRetry(url, payload, numberOfRetry + 1);
            } else {
                throw new RemoteCallException(-111);
            }
        } catch (InterruptedIOException e5) {
            if (numberOfRetry < p.getRetryCount()) {
                try {
                    Thread.sleep(p.getRetryInterval());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                result = postWithRetry(url, payload, numberOfRetry + 1);
            } else {
                throw new RemoteCallException(-120);
            }
        } catch (IOException e6) {
            e6.getMessage();
            throw new RemoteCallException(-113);
        } catch (Exception e7) {
            e7.getMessage();
            boolean onMainThread = e7 instanceof NetworkOnMainThreadException;
            result = new RawResponse(null, 500);
            return result;
        } finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }

        }
        return result;
    }

    /**
     * Appends raw bytes to the buffer and rethrows any failure as an unchecked exception.
     */
    public void writeBytes(byte[] bArr) {
        try {
            ((ByteArrayOutputStream) this.delegate).write(bArr);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Appends the value's encoded form to the buffer and rethrows any failure as an unchecked
     * exception.
     */
    public void writeEncoded(EncodableKey value) {
        try {
            ((ByteArrayOutputStream) this.delegate).write(value.getEncoded());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Writes the int big-endian: 258 becomes bytes 00 00 01 02. Each `write(int)` keeps only the
     * low 8 bits.
     */
    public void writeInt(int i) {
        ((ByteArrayOutputStream) this.delegate).write((byte) (i >>> 24));
        ((ByteArrayOutputStream) this.delegate).write((byte) (i >>> 16));
        ((ByteArrayOutputStream) this.delegate).write((byte) (i >>> 8));
        ((ByteArrayOutputStream) this.delegate).write((byte) i);
    }

    /**
     * Collects command codes into the set, keeping only entries whose keys are at most 1. Keys are
     * visited in ascending order, so the loop stops at the first key above 1. A code of 0 is
     * rejected with an exception, and any commands already added before it stay in the set.
     */
    public void addSessionCommands(SparseArray cmdMap) {
        for (int j = 0; j < cmdMap.size() && cmdMap.keyAt(j) <= 1; j++) {
            List<Integer> commandCodes = (List<Integer>) cmdMap.valueAt(j);
            for (int commandCode : commandCodes) {
                if (commandCode == 0) {
                    throw new IllegalArgumentException("commandCode shouldn't be COMMAND_CODE_CUSTOM");
                }
                SessionCommand sessionCommand = new SessionCommand(commandCode);
                ((HashSet) this.delegate).add(sessionCommand);
            }
        }
    }
}
