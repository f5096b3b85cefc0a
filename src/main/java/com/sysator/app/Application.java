/*
 * Application subclass that boots the app: attachBaseContext installs multidex support, and
 * onCreate builds the dependency graph, injects this object and, only in the main process, loads
 * the native library and wires the worker thread, renderer, branch, Batch push and WebView set-up.
 * isMainProcess resolves that split once and caches it in ProcessState. injectObject finds a
 * component method for an object's class or nearest superclass and invokes it reflectively, so a
 * type needs such a method before it is passed in. Lifecycle callbacks registered here feed the
 * state stream that the Batch foreground handling observes.
 */
package com.sysator.app;

import ndrive.IoSchedulers;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.batch.android.Batch;
import com.batch.android.Config;
import com.facebook.q;
import com.kartatech.karta.gps.fr.R;
import com.sysator.libmi9.cor3.Cor3Jni;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ndrive.ActivityCallbacks;
import ndrive.AidlCallDispatcher;
import ndrive.AppComponent;
import ndrive.AppResourceConfig;
import ndrive.PhoneAppComponent;
import ndrive.AppComponentHolder;
import ndrive.AppExecutor;
import ndrive.AppModule;
import ndrive.ApplicationComponent;
import ndrive.ApplicationComponent2;
import ndrive.ApplicationComponentImpl;
import ndrive.ApplicationModule;
import ndrive.BatchChannelCallback;
import ndrive.BatchComponent;
import ndrive.BatchStateCallback;
import ndrive.BranchHolder;
import ndrive.BranchInitializer;
import ndrive.BranchSession;
import ndrive.BranchUtils;
import ndrive.CaseDispatchFunction;
import ndrive.Charsets2;
import ndrive.ClickCallback;
import ndrive.CommonUtils;
import ndrive.ThemeUtils;
import ndrive.ComponentInjector;
import ndrive.ConfigManager;
import ndrive.DistinctObservable;
import ndrive.RxFunctions;
import ndrive.GlRenderer;
import ndrive.LifecycleCallbacks;
import ndrive.LogConfig;
import ndrive.LoggerFactory;
import ndrive.MainThreadScheduler;
import ndrive.FunctionAdapter;
import ndrive.MultiDexCompat;
import ndrive.NotificationInterceptor;
import ndrive.Observable2;
import ndrive.ObservableWrapper;
import ndrive.PerformanceListener;
import ndrive.ProcessState;
import ndrive.SchedulerHolder;
import ndrive.TaggedDispatcher;
import ndrive.WebViewCallback;
import ndrive.WebViewConfig;
import ndrive.WorkerThread;

@SuppressWarnings("deprecation")
public class Application extends android.app.Application {

    /**
     * Set in onCreate right after setUpLifecycle; later set-up steps in onCreate read it instead
     * of this.
     */
    public static Application currentInstance;

    /**
     * Registered in setUpLifecycle; its state stream drives the Batch foreground observer built in
     * onCreate.
     */
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
    /**
     * Treated as a stack whose last element is the current activity.
     */
    public final LinkedList<Activity> activityStack = new LinkedList<>();

    public ConfigManager configManager;

    public AppComponentHolder moduleComponent;

    public PhoneAppComponent component;
    public ComponentInjector injector;

    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);

        // Runs once per process thanks to the installed flag; if ApplicationInfo cannot be read,
        // patching is skipped, but any other failure is rethrown and aborts startup.
        if (!MultiDexCompat.installed) {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex", "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.", e);
                    applicationInfo = null;
                }
                if (applicationInfo != null) {
                    MultiDexCompat.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                }
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }

        // Set as soon as the base context is attached, before onCreate runs.
        LoggerFactory.setPerformanceListener(new PerformanceListener(1));
    }


    public final Activity getCurrentActivity() {
        // Returns null on an empty stack instead of throwing.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    public final String getVersionString() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // Formats as versionName(versionCode), e.g. 1.4(12); any failure, such as an unknown
            // package, yields null.
            return info.versionName + "(" + info.versionCode + ")";
        } catch (Exception e) {
            // suppress
            return null;
        }
    }

    /**
     * Performs basic app set up before injecting application's components
     */
    public final void setUpLifecycle() {
        // The framework onCreate is invoked here, so onCreate must call this method first and does
        // not call super itself.
        super.onCreate();

        // Set before any callbacks are registered, because onCreate later reads
        // Application.instance.lifecycleCallbacks.
        instance = this;
        LogConfig.factory = new AidlCallDispatcher(19);

        registerActivityLifecycleCallbacks(new ActivityCallbacks(this, 2));
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public final void injectObject(Object o) {
        final ComponentInjector injector = this.injector;
        Class type = o.getClass();
        final Map injectMethods = injector.injectMethods;
        // The exact class is tried first; for a subclass S of A with only A mapped, the loop tries
        // S, then A, and stops.
        Method method = (Method) injectMethods.get(type);
        // walk up the class hierarchy until an injecting method is found
        while (method == null && type != null) {
            type = type.getSuperclass();
            method = (Method) injectMethods.get(type);
        }
        // Reached when the walk went past Object, where getSuperclass returns null.
        if (method == null) {
            throw new RuntimeException("No " + String.valueOf(o.getClass()) + " injecting method exists in "
                    + injector.componentClass + " component");
        }
        try {
            // Reflective failures, including exceptions thrown by the inject method itself, are
            // rethrown unchecked.
            method.invoke(injector.component, o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Secondary processes skip the main-process set-up in onCreate, so they do not forward
        // configuration changes.
        if (!isMainProcess()) return;
        configManager.onConfigurationChanged();
    }

    @Override
    public final void onCreate() {

        // Must come first: it runs super.onCreate and sets instance, which later steps read.
        setUpLifecycle();

        Application.currentInstance = this;

        Application.this.getApplicationContext().getTheme().applyStyle(R.style.NThemeDay, true);

        TaggedDispatcher boom;
        // This resource selects which component graph is built; either one is used as
        // PhoneAppComponent below.
        if (getResources().getBoolean(R.bool.moca_automotive_enabled)) {
            boom = new TaggedDispatcher(
                    ApplicationComponent.class,
                    17,
                    new ApplicationComponentImpl(
                            new ApplicationModule(this)
                    )
            );
        } else {
            boom = new TaggedDispatcher(
                    PhoneAppComponent.class,
                    17,
                    new AppComponent(
                            new AppModule(this)
                    )
            );
        }
        // primary is the component instance and secondary the interface class used to look up
        // inject methods, so both come from the same dispatcher.
        component =  (PhoneAppComponent)boom.primary;

        injector = new ComponentInjector((Class) boom.secondary, component);


        // Runs in every process; all steps below run only in the main process.
        injectObject(this);
        if (!isMainProcess()) return;

        try {
            // A load failure is only logged, and startup continues without the library.
            System.loadLibrary("mi9");
        } catch (Throwable e) {
            Log.e("AppBoot", "Error loading libraries", e);
        }

        // moduleComponent is read after this object's own injection, so it must be populated by
        // then; the cast fails if the graph supplies another type.
        ApplicationComponent2 ac = (ApplicationComponent2)this.moduleComponent;
        injectObject(ac);

        final AppExecutor executor = ac.executor;

        final WorkerThread wThread = new WorkerThread();
        wThread.enabled = true;
        // The worker's task wraps the injected executor, so the thread starts only after
        // injection.
        wThread.task = new ClickCallback(executor, 18);
        wThread.start();
        {
            try {
                // An UnsatisfiedLinkError is swallowed, so a missing native binding, as after a
                // failed load above, does not stop startup.
                Cor3Jni.registerNativeTokens("liblicensing,jni_sound_manager,SoundManager,AtPlayLoop,SpeechService,CircularBuffer,mi9_jni,SpeechSynthesizerService,Engine,SoundManagerListener", false);
            } catch (UnsatisfiedLinkError e) {
                // ignore
            }
        }

        final GlRenderer renderer = ac.renderer;
        // Marks the surface usable and, if a size is already known, passes it to the host at once
        // instead of waiting for a resize.
        renderer.surfaceAvailable = true;
        final Point size = renderer.surfaceSize;
        if (size != null) {
            renderer.host.onSurfaceResized(1, size.x, size.y);
        }
        // Draw signals are handled on the IO scheduler; errors go to the shared error consumer, so
        // one failure does not end startup.
        new ObservableWrapper(renderer.drawSignal).observeOn(IoSchedulers.get())
                .subscribe(new FunctionAdapter(new CaseDispatchFunction(renderer, 24), 20),
                        RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);

        if (((AppResourceConfig)ac.featureConfig).branch.config.resources.getBoolean(R.bool.moca_branch_enabled)) {
            try {
                // create the shared Branch session only once
                synchronized (BranchSession.class) {
                    // Checked under the class lock so concurrent callers create and initialize at
                    // most one session; the session is stored before initialize is called with it.
                    if (BranchSession.instance == null) {
                        BranchUtils.debugMode = BranchUtils.isDebugMode(this);
                        BranchInitializer.initialize(this,
                                BranchSession.instance = BranchSession.create(this, BranchUtils.readKey(this)));
                    }
                }
            } catch (Throwable throwable) {
                // The error is reported through the executor and startup continues.
                executor.reportError(throwable, false);
            }
        }

        final BatchComponent batch = ac.batchComponent;
        final AppExecutor batchExecutor = batch.executor;
        final android.app.Application application = batch.application;
        final AppResourceConfig batchConfig = (AppResourceConfig) batch.featureConfig;
        // Requires both the feature flag and a non-empty API key; if either is missing, no Batch
        // config, observers or callbacks are set up.
        if (batchConfig.batch.config.resources.getBoolean(R.bool.moca_batch_enabled)
                && batchConfig.batch.config.resources.getString(R.string.moca_batch_api_key_android).length() != 0) {
            batch.enabled = true;
            // Config failures are reported, but the subscriptions below still run because they sit
            // outside this try.
            try {
                String apiKey = batchConfig.batch.config.resources.getString(R.string.moca_batch_api_key_android);
                Batch.setConfig(new Config(apiKey));
                Batch.Push.getChannelsManager().setChannelIdOverride(batch.notificationChannels.getChannelId(3));
                Batch.Push.setSmallIconResourceId(R.drawable.notification_icon);
                Batch.Push.setNotificationsColor(ThemeUtils.resolveColor(application, R.attr.system_notification_color));
                Batch.Push.setNotificationInterceptor(new NotificationInterceptor(batch.notificationHandler, batchExecutor));
            } catch (Throwable throwable) {
                batchExecutor.reportError(throwable, false);
            }
            batch.state.observe().observeOn(MainThreadScheduler.INSTANCE)
                    .subscribe(new BatchChannelCallback(batch),
                            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
            // Consecutive equal lifecycle states are dropped, each new state is switched to the
            // observable from the batch dispatcher, cancelling the previous one, and repeats are
            // dropped again before the main thread sees them.
            Observable2 foreground = new DistinctObservable(Application.instance.lifecycleCallbacks.state,
                    RxFunctions.IDENTITY);
            Observable2 mapped = foreground.switchMap(new FunctionAdapter(new CaseDispatchFunction(batch, 15), 22));
            new DistinctObservable(mapped, RxFunctions.IDENTITY).observeOn(MainThreadScheduler.INSTANCE)
                    .subscribe(new BatchStateCallback(batch),
                            RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
            application.registerActivityLifecycleCallbacks(new ActivityCallbacks(batch, 5));
        }

        final BranchHolder branchHolder = (BranchHolder) ac.branchHolder;
        final AppResourceConfig branchConfig = (AppResourceConfig) branchHolder.featureConfig;
        // These callbacks need both the flag and a non-empty key, whereas session creation above
        // checks only the flag.
        if (branchConfig.branch.config.resources.getBoolean(R.bool.moca_branch_enabled)
                && !TextUtils.isEmpty(branchConfig.branch.config.resources.getString(R.string.moca_branch_key))) {
            Application.currentInstance.registerActivityLifecycleCallbacks(new ActivityCallbacks(branchHolder, 7));
        }

        // Runs only when the client id string is non-empty; errors are reported and startup
        // continues.
        if (!TextUtils.isEmpty(((AppResourceConfig)ac.featureConfig).facebook.config.resources.getString(R.string.moca_facebook_client_id))) {
            try {
                q.d(Application.currentInstance);
                Application.currentInstance.registerActivityLifecycleCallbacks(new ActivityCallbacks(ac, 6));
            } catch (Throwable throwable) {
                executor.reportError(throwable, false);
            }
        }

        final WebViewConfig webViewConfig = ac.webViewConfig;
        final android.app.Application app = Application.currentInstance;
        if (webViewConfig.prewarm) {
            // Constructs a WebView and destroys it at once, keeping only the side effects of
            // construction.
            new WebView(app).destroy();
        }

        // Registered whether or not prewarm ran, so the WebView callback sees every activity.
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks(webViewConfig, 2, new WebViewCallback(webViewConfig)));
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        // Only logs; nothing is released here.
        LoggerFactory.log(getClass().getSimpleName(), "onLowMemory()");
    }

    /**
     * Set in setUpLifecycle, before currentInstance is set in onCreate.
     */
    public static Application instance;

    public final boolean isMainProcess() {
        // Cached in ProcessState.mainProcess after the first lookup, so later calls return the
        // stored answer.
        Boolean result = ProcessState.mainProcess;
        if (result == null) {
            final String mainProcessName = getPackageName();
            final int pid = android.os.Process.myPid();

            String processName = null;

            // First source: our pid is looked up among the running app processes, a list that may
            // be null.
            final ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            final List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo rpi : list) {
                    if (rpi.pid == pid) {
                        processName = rpi.processName;
                        break;
                    }
                }
            }

            if (TextUtils.isEmpty(processName)) {
                // fall back to the hidden ActivityThread API
                try {
                    final Class<?> atClass = Class.forName("android.app.ActivityThread");
                    final Method currentActivityThread = atClass.getMethod("currentActivityThread");
                    Object currentActivityThreadObject = currentActivityThread.invoke(null);
                    final Method getProcessName = atClass.getMethod("getProcessName");
                    processName = (String) getProcessName.invoke(currentActivityThreadObject);
                } catch (Throwable throwable) {
                    // ignore
                }
            }

            if (TextUtils.isEmpty(processName)) {
                // heuristic scheme: read the process name from procfs
                String cmdline;
                // /proc/pid/cmdline is NUL-separated; trim removes the trailing NULs because they
                // sort below space, so app.name followed by a NUL becomes app.name.
                try {
                    final String cmd = "/proc/" + pid + "/cmdline";
                    final Reader reader = new InputStreamReader(new FileInputStream(new File(cmd)), Charsets2.UTF_8);
                    try {
                        final StringWriter writer = new StringWriter();
                        final char[] buffer = new char[8192];
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        cmdline = writer.toString();
                    } catch (Throwable throwable) {
                        // Closes the reader while keeping the original error, then rethrows it to
                        // the outer catch, which turns any failure into null.
                        ThemeUtils.closeFinally(reader, throwable);
                        throw throwable;
                    }
                    ThemeUtils.closeFinally(reader, null);
                } catch (Throwable throwable) {
                    cmdline = null;
                }
                processName = cmdline != null ? cmdline.trim() : null;
            }

            if (TextUtils.isEmpty(processName)) {
                // All three sources failed; the caller gets an exception, not a guess.
                throw new RuntimeException("Unable to find process name");
            }

            // The main process is the one named exactly as the package; a process named pkg:remote
            // counts as secondary.
            result = TextUtils.equals(mainProcessName, processName);
            ProcessState.mainProcess = result;
        }
        return result;
    }
}
