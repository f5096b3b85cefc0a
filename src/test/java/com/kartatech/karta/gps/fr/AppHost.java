package com.kartatech.karta.gps.fr;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import android.os.ConditionVariable;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.internal.DebouncingOnClickListener;

import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.libmi9.cor3.Cor3Jni;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.startup.SplashFragment;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ndrive.ApplicationComponent2;
import ndrive.Cor3MuxReader;
import ndrive.ExpansionFile;
import ndrive.GlRenderer;
import ndrive.OutgoingMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

/** What the platform does for the app's process that Robolectric leaves out. */
public final class AppHost {
    /** The engine connection of the app launched last, which the next launch ends. */
    private static Cor3MuxReader launched;

    private AppHost() {
    }

    /**
     * Creates the manifest's content providers (the startup provider initializes WorkManager) and
     * its services, whose binders are handed to the clients that bind them.
     */
    public static void install(Context context) throws Exception {
        PackageManager pm = context.getPackageManager();
        PackageInfo providers = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        if (providers.providers != null) {
            // FileProvider keeps its roots per authority for the process; each test's app has its own data dirs
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map) roots.get(null)).clear();
            for (ProviderInfo provider : providers.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        }
        PackageInfo services = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        if (services.services != null) {
            for (ServiceInfo info : services.services) {
                Intent bind = new Intent().setComponent(new ComponentName(context.getPackageName(), info.name));
                Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get();
                Shadows.shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
            }
        }
    }

    /**
     * Starts the program as a phone does: shared storage mounted, the map data (main expansion
     * file) in place, the manifest's launcher activity started; waits for the boot and the splash.
     * The test class needs {@code @LazyApplication(ON)} so the storage state is set before the app starts.
     */
    public static MainActivity launch() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.getExternalStorageDirectory().getParentFile(), Environment.MEDIA_MOUNTED);
        return launchAsIs();
    }

    /** Starts the launcher activity with the storage state the test has set (the map data in place). */
    public static MainActivity launchAsIs() throws Exception {
        freshEngine();
        freshClicks();
        Context context = RuntimeEnvironment.getApplication();
        install(context);
        // Shared storage holds the app's OBB folder (Android/obb/<package>), as on a phone.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        File obb = new File(ExpansionDownloadManager.obbPath(new ExpansionFile()));
        obb.getParentFile().mkdirs();
        if (!obb.exists()) { // unless the test put its own there
            Files.write(obb.toPath(), new byte[] {1});
        }
        // The platform's text to speech holds an offline voice of the device's language, as a phone's.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        ShadowTextToSpeech.addVoice(new Voice("device", Locale.getDefault(), Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false,
                Collections.singleton(TextToSpeech.Engine.KEY_FEATURE_EMBEDDED_SYNTHESIS)));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends FragmentActivity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        MainActivity activity = (MainActivity) Robolectric.buildActivity(cls, intent).setup().get();
        ApplicationComponent2 boot = (ApplicationComponent2) activity.applicationComponent;
        launched = boot.core;
        // The boot and the licence check run off the main thread and report on the main looper.
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            if (boot.bootResult != null && !boot.booting && !contains(shownFragments(activity.getSupportFragmentManager()), SplashFragment.class)) {
                break;
            }
            Thread.sleep(10);
        }
        // Robolectric runs no GL thread: play its part for the map view (surface made and sized,
        // one frame drawn), which the startup steps wait for before the map screen.
        GlRenderer renderer = boot.renderer;
        if (renderer.surfaceAvailable) {
            View root = activity.getWindow().getDecorView();
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, root.getWidth(), root.getHeight());
            renderer.onDrawFrame(null);
        }
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Polls (10 ms steps, about 15 s) until listed gives the screen, then returns it (null if it never
     * does). The favourites lists load within 25 ms or not at all (the first commit's timeout,
     * TaskRunnable kinds 0 and 13), which a busy machine can miss: each 2 s without the list the
     * screen is closed (back) and opened again with open, as a user would.
     */
    public static <T> T untilListed(MainActivity activity, java.util.concurrent.Callable<T> listed, Runnable open) throws Exception {
        for (int i = 1; i <= 1500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            T screen = listed.call();
            if (screen != null) return screen;
            if (i % 200 == 0) {
                activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                ShadowLooper.idleMainLooper();
                open.run();
                ShadowLooper.idleMainLooper();
            }
        }
        return null;
    }

    /**
     * The app starts in a new process, where the engine library is not running yet and the earlier
     * app is gone: drops the engine stand-in an earlier test of this JVM started (its state is
     * static, as the library's) and ends that app's engine connection. Its reader threads stop (its
     * sender would otherwise hand the earlier app's calls to the next engine, whose replies reach the
     * next app); the calls it still waits on, and any it makes later, get an error status at once,
     * so none holds a thread of the static io pool forever.
     */
    static void freshEngine() throws Exception {
        Field engineField = Cor3Jni.class.getDeclaredField("engine");
        engineField.setAccessible(true);
        Object engine = engineField.get(null);
        if (engine != null) {
            Object callback = field(engine, "callback");
            if (callback instanceof Cor3MuxReader && callback != launched) {
                endChannel((Cor3MuxReader) callback);
            }
        }
        if (launched != null) {
            endChannel(launched);
            launched = null;
        }
        engineField.set(null, null);
    }

    /**
     * ButterKnife's click listeners let one click through, then none until the main-looper task
     * that click posted has run. Robolectric empties the main looper between tests, so a test that
     * ended right after a click left every click of the later tests swallowed; a new process starts
     * with clicks let through.
     */
    static void freshClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The engine status the calls of an ended app get. */
    static final String GONE = "kErrCancelled";

    static void endChannel(final Cor3MuxReader reader) throws Exception {
        stop(reader.thread, reader.wakeSignal, reader.queue);
        // What the app sends from now on is answered as it is sent, on the sending thread.
        Field queue = Cor3MuxReader.class.getField("queue");
        queue.setAccessible(true);
        queue.set(reader, new LinkedList<Object>() {
            @Override
            public boolean add(Object message) {
                answer(reader, ((OutgoingMessage) message).id);
                return true;
            }
        });
        // The calls still waiting are answered by the poll thread, which then stops (or here, if it never ran).
        if (reader.pollThread.isAlive()) {
            synchronized (reader.inbox.messages) {
                for (Object id : reader.pending.keySet()) {
                    reader.inbox.messages.add(id + ",S," + GONE);
                }
            }
            stop(reader.pollThread, reader.inbox.signal, reader.inbox.messages);
        } else {
            for (Object id : reader.pending.keySet()) {
                answer(reader, id);
            }
        }
    }

    private static void answer(Cor3MuxReader reader, Object id) {
        if (reader.pending.containsKey(id)) {
            try {
                reader.dispatch(id + ",S," + GONE);
            } catch (RuntimeException e) {
                // as the channel's poll thread, which logs and goes on
            }
        }
    }

    /**
     * Stops a channel thread looping "until interrupted: signal.block(), then work under lock".
     * block() swallows an interrupt, so the thread is woken and interrupted only once it waits for
     * the lock the caller holds; it then ends its round and leaves the loop.
     */
    static void stop(Thread thread, ConditionVariable signal, Object lock) throws InterruptedException {
        if (!thread.isAlive()) {
            return;
        }
        synchronized (lock) {
            signal.open();
            ThreadMXBean threads = ManagementFactory.getThreadMXBean();
            for (int i = 0; i < 5000 && thread.isAlive(); i++) {
                ThreadInfo info = threads.getThreadInfo(thread.getId());
                if (info != null && info.getThreadState() == Thread.State.BLOCKED && info.getLockInfo() != null
                        && info.getLockInfo().getIdentityHashCode() == System.identityHashCode(lock)) {
                    break;
                }
                Thread.sleep(1);
            }
            thread.interrupt();
        }
        thread.join(1000);
    }

    /** The added fragments, children included. */
    public static List<Fragment> shownFragments(FragmentManager manager) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isRemoving()) {
                out.add(fragment);
                out.addAll(shownFragments(fragment.getChildFragmentManager()));
            }
        }
        return out;
    }

    public static boolean contains(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }
}
