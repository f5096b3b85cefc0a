/*
 * Hosts the map GL surface, the navigation drawer and the main fragment container, and connects
 * Android callbacks to injected services. Most lifecycle callbacks go through a handle* helper
 * that calls the superclass and notifies lifecycleDispatcher, then do their own work: onCreate
 * builds the window, views and first screen, while onStart and onResumeFragments subscribe to
 * route, animation, debug and status streams through LifecycleBinder. The resumed and
 * configChangedWhilePaused flags link onResumeFragments, onPause and refreshOnConfigChange, so
 * configuration work deferred while paused runs on the next resume. Permission and activity
 * results go to callbacks that permissionManager keeps by request code.
 */
package com.sysator.ui.main_activity;

import ndrive.MainThreadScheduler;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.batch.android.Batch;
import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.fragments.FragmentTransition$DismissToLevelTransition;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;
import com.sysator.ui.gl.Cor3GLSurfaceView;
import com.sysator.ui.startup.SplashFragment;

import java.util.HashSet;

import ndrive.Acceptor;
import ndrive.ActivityConsumer;
import ndrive.ActivityHost;
import ndrive.ActivityInitializer;
import ndrive.ActivityLifecycleObserver;
import ndrive.JsonObjectWrapper;
import ndrive.AppContext2;
import ndrive.AppResourceConfig;
import ndrive.AppExecutor;
import ndrive.AppWideKeyHandler;
import ndrive.AppComponentHolder;
import ndrive.ApplicationComponent2;
import ndrive.BatchComponent;
import ndrive.BooleanPreference;
import ndrive.BranchService;
import ndrive.BranchHolder;
import ndrive.BranchSessions;
import ndrive.BundleCallbacks;
import ndrive.BundleStream;
import ndrive.ClearState;
import ndrive.CommonPredicates;
import ndrive.CommonUtils;
import ndrive.ContainerFragment;
import ndrive.DrawerController;
import ndrive.DrawerStateListener;
import ndrive.StringUtils2;
import ndrive.FileOpenResult;
import ndrive.FragmentManagerWrapper;
import ndrive.GlRenderer;
import ndrive.HandlerHolder;
import ndrive.IntPreference;
import ndrive.IntentHandler;
import ndrive.IoSchedulers;
import ndrive.LifecycleBinder;
import ndrive.LifecycleDispatcher;
import ndrive.LoggerFactory;
import ndrive.MapEventObserver;
import ndrive.MapEventType;
import ndrive.MapPresenter;
import ndrive.NavigationController;
import ndrive.NavigationControllerImpl;
import ndrive.NavigationDrawerLayout;
import ndrive.PermissionManager;
import ndrive.PermissionResult;
import ndrive.Preference;
import ndrive.RouteFunctions;
import ndrive.RouteModel;
import ndrive.RoutePlanner;
import ndrive.RoutingState;
import ndrive.ScreenNavigator;
import ndrive.SessionBuilder;
import ndrive.SettingsManager;
import ndrive.SettingsManagerImpl;
import ndrive.SharedCallback;
import ndrive.Observable3;
import ndrive.Stream;
import ndrive.StreamAdapters;
import ndrive.TagInterface;
import ndrive.ThemeUtils;
import ndrive.ToolbarActivity;
import ndrive.TouchTracker;
import ndrive.TransitionMode;
import ndrive.ViewHierarchyDispatcher;
import ndrive.VoiceSelector;
import android.content.Context;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Base activity hosting the map view and the main fragment container.
 */
public abstract class MainActivity extends ToolbarActivity implements ActivityHost {

    public static final int NONE;

    public ScreenNavigator navigator;

    public TagInterface fragmentManagerWrapper;

    public GlRenderer glRenderer;

    public DrawerController drawerController;

    public AppComponentHolder applicationComponent;

    public NavigationController navigationController;

    public AppWideKeyHandler appWideKeyHandler;

    public ExpansionDownloadManager expansionDownloadManager;

    public NotificationManager notificationManager;

    public VoiceSelector voiceSelector;

    public TouchTracker touchTracker;

    public SettingsManager settings;

    public IntentHandler intentHandler;

    public AppExecutor appExecutor;

    public PermissionManager permissionManager;

    public BatchComponent batch;

    public AppContext2 appContext;

    public BranchService branchHolder;

    public MapPresenter mapPresenter;

    public RouteModel routeModel;

    public StartupFlowController startupFlowController;

    /**
     * Filled by ButterKnife.bind in onCreate; these views are null until setContentView and
     * binding have run.
     */
    @BindView(R.id.drawer_layout) ViewGroup activityLayout;

    @BindView(R.id.debug_overlay_text) TextView    debugOverlayText;
    @BindView(R.id.glView) Cor3GLSurfaceView glView;

    public final ActivityLifecycleObserver lifecycleObserver;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final Handler mainHandler;

    /**
     * Saved and restored by StateSaver in handleSaveInstanceState and handleCreate; the route
     * stream subscribed in onStart overwrites it with each new routing state.
     */
    @State boolean hasRoute;
    /**
     * True only between onResumeFragments and the next onPause; it gates back-key handling and the
     * fragment work in refreshOnConfigChange.
     */
    public boolean resumed = false;
    /**
     * Set when a configuration change arrives while not resumed, so onResumeFragments replays
     * refreshOnConfigChange; a resumed run of refreshOnConfigChange clears it.
     */
    public boolean configChangedWhilePaused = false;

    static {
        NONE = 0;
    }

    /**
     * AppCompatActivity's own constructor has already registered the "androidx:appcompat" state
     * provider and the delegate's context listener (registering the key twice throws).
     */
    public MainActivity() {
        lifecycleObserver = new ActivityLifecycleObserver();
        lifecycleDispatcher = new LifecycleDispatcher(1);
        // The outer dispatcher's target is used as a HashSet holding the inner dispatcher and
        // lifecycleObserver; being a set, the same object added twice keeps one entry.
        LifecycleDispatcher innerDispatcher = new LifecycleDispatcher(0);
        HashSet observers = (HashSet) lifecycleDispatcher.target;
        observers.add(innerDispatcher);
        observers.add(lifecycleObserver);
        // Bound to the main looper, so anything posted to it runs on the UI thread whichever
        // thread posts it.
        mainHandler = new Handler(Looper.getMainLooper());
        hasRoute = false;
        // Injection runs inside the constructor, before any lifecycle callback, and requires
        // Application.currentInstance to be set.
        Application.currentInstance.component.inject(this);
    }

    /**
     * Walks the current tree depth first, turning off split touch dispatch on each ViewGroup and
     * giving each the same hierarchy listener; groups added later are not visited by this walk.
     */
    public static void setHierarchyChangeListenerRecursive(final ViewGroup vg, ViewGroup.OnHierarchyChangeListener listener) {
        vg.setMotionEventSplittingEnabled(false);
        vg.setOnHierarchyChangeListener(listener);
        for (int i = 0; i < vg.getChildCount(); i++) {
            final View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                setHierarchyChangeListenerRecursive((ViewGroup) child, listener);
            }
        }
    }

    /**
     * ACTION_DOWN and ACTION_UP have the same values in KeyEvent and MotionEvent, so key presses
     * and releases count as user activity for touchTracker; the event then goes through normal
     * dispatch.
     */
    @Override public final boolean dispatchKeyEvent(KeyEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP) {
            touchTracker.onTouch();
        }

        return super.dispatchKeyEvent(ev);
    }

    /**
     * Any pointer going down or up marks user activity; moves and cancels do not. The event is
     * passed on unchanged.
     */
    @Override public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP) {
            touchTracker.onTouch();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionManager permissionManager = this.permissionManager;
        // The callback for requestCode is removed and the code released whether or not a callback
        // was found, and the callback runs while the permissionManager lock is held.
        synchronized (permissionManager) {
            Acceptor callback = (Acceptor) permissionManager.intentsByCode.remove(Integer.valueOf(requestCode));
            permissionManager.resultCodeSource.releaseId(requestCode);
            if (callback != null) {
                callback.accept(new FileOpenResult(data, resultCode));
            }
        }
    }

    /**
     * The superclass and dispatcher see the new configuration first; then voice selection is
     * reset, whatever appWideKeyHandler shows is dismissed and fragments are refreshed, or the
     * refresh is deferred when not resumed.
     */
    @Override public final void onConfigurationChanged(final Configuration newConfig) {
        handleConfigurationChanged(newConfig);
        voiceSelector.reset();
        appWideKeyHandler.dismiss();
        refreshOnConfigChange();

        // While paused the fragment refresh waits, so only a layout pass of the root is requested
        // now.
        if (!resumed) {
            activityLayout.requestLayout();
        }
    }

    @Override public final void onCreate(final Bundle savedInstanceState) {
        // Must come before setContentView further down; requesting a window feature after content
        // is added throws.
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        final View decorView = window.getDecorView();
        // Lets the content lay out behind the status bar and keeps insets stable as system bars
        // show and hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Calls super.onCreate, restores @State fields such as hasRoute, then notifies the
        // dispatcher, so everything below sees restored state.
        handleCreate(savedInstanceState);
        new ActivityInitializer();

        // A recreated activity skips this, so the launch intent is not handled a second time.
        if (savedInstanceState == null) {
            intentHandler.handleIntent(getIntent(), false);
        }

        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Automotive builds only: optional fullscreen, and the blank space width from the
        // launching intent is written to preferences on every create, as 0 when the extra is
        // absent.
        if (((AppResourceConfig) appContext).holder.config.resources.getBoolean(R.bool.moca_automotive_enabled)) {
            if (((AppResourceConfig) appContext).holder.config.resources.getBoolean(R.bool.moca_automotive_is_fullscreen)) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            int blankSpaceWidth = getIntent().getIntExtra("blank_space_width", 0);
            Preference blankSpacePreference = (IntPreference) ((SettingsManagerImpl) settings).blankSpaceWidthSetting.preference;
            blankSpacePreference.preferences.edit()
                    .putInt(blankSpacePreference.key, blankSpaceWidth).apply();
        }

        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        setContentView(R.layout.activity_layout);
        ButterKnife.bind(this);

        // After recreation the fragment manager restores the container itself, so a new one is
        // only added on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.main_fragment_container, new ContainerFragment(), "(MAIN)");
            transaction.commit();
            // Runs the commit immediately, so the container exists before the first screen is
            // shown at the end of onCreate.
            getSupportFragmentManager().executePendingTransactions();
        }

        // Recents entry: launch label, launcher icon, and the automotive or regular primary colour
        // resolved from the theme.
        setTaskDescription(new ActivityManager.TaskDescription(
                getString(R.string.moca_launch_label),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                ThemeUtils.resolveColor(this, ((AppResourceConfig) appContext).holder.config.resources.getBoolean(R.bool.moca_automotive_enabled) ? R.attr.automotive_primary_color : R.attr.primary_color)));

        ViewHierarchyDispatcher mHierarchyChangeListener = new ViewHierarchyDispatcher(this, 1);
        // Applied after binding, so every ViewGroup already in the inflated tree gets the
        // listener.
        setHierarchyChangeListenerRecursive(activityLayout, mHierarchyChangeListener);

        glView.renderer = glRenderer;
        // setRenderer may be called only once per GLSurfaceView and starts its render thread;
        // onCreate runs once per activity instance.
        glView.setRenderer(glRenderer);

        // Keep the drawer locked closed unless it already is.
        if ((drawerController.drawerLayout = (NavigationDrawerLayout) findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            drawerController.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // The listener wraps drawerController, which holds the drawer layout assigned just above.
        drawerController.drawerLayout.setDrawerListener(new DrawerStateListener(drawerController));

        // refreshOnConfigChange repeats this update after configuration changes.
        drawerController.update(this);

        // Hardware volume keys adjust the media stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Reads what onSaveInstanceState stored with StateSaver; a null bundle means a fresh
        // start.
        startupFlowController.restoreState(savedInstanceState);

        // On a fresh start with navigation already active, route tracking starts again; a restored
        // activity skips this.
        if (savedInstanceState == null && ((RoutePlanner) routeModel).isInNavigation()) {
            ((RoutePlanner) routeModel).startTracking();
        }

        // Show the extension files screen while files still need checking; otherwise start from the splash screen.
        boolean showExtensionFiles = true;
        // Example: with expansion files, readable storage and no validation running, the screen
        // shows only when some file is missing; with unreadable storage or the validating flag
        // set, it shows regardless.
        if (!expansionDownloadManager.hasExpansionFiles()) {
            showExtensionFiles = false;
        } else if (expansionDownloadManager.canReadStorage()
                && !Application.currentInstance.getSharedPreferences("ExtensionFilesService", Context.MODE_PRIVATE).getBoolean("validating", false)) {
            showExtensionFiles = !expansionDownloadManager.allFilesPresent();
        }
        if (showExtensionFiles) {
            ((FragmentManagerWrapper) fragmentManagerWrapper)
                    .showFragment(ExtensionFilesFragment.class,
                    null,
                    TransitionMode.DISMISS_EVERY_FRAGMENT);
        }
        else {
            // A restored activity may already hold the splash fragment, so one is pushed only when
            // none is found; the application component starts on this path only.
            if (((FragmentManagerWrapper) fragmentManagerWrapper).findFragment(SplashFragment.class) == null) {
                navigator.showSplash(TransitionMode.ON_TOP);
            }
            ((ApplicationComponent2) applicationComponent).start();
        }
    }

    @Override public final void onDestroy() {
        // The dispatcher and superclass run first; then every notification this app posted is
        // cancelled.
        handleDestroy();
        appWideKeyHandler.dismiss();
        notificationManager.cancelAll();
    }

    @Override public final boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Automotive builds drop key-up events carrying the tainted flag (0x80000000).
        if (((AppResourceConfig) appContext).holder.config.resources.getBoolean(R.bool.moca_automotive_enabled)) {
            if ((event.getFlags() & 0x80000000) != 0) {
                Log.w("KEY_UP", "Filtering tainted keyUp event");
                return true;
            }
        }

        // While shutting down no key-up is handled here, not even by the superclass; false reports
        // it as not consumed.
        if (((ApplicationComponent2) applicationComponent).isShuttingDown()) {
            return false;
        }

        switch (keyCode) {
            // Back is always consumed: ignored when not resumed, otherwise the wrapper pops a
            // screen, and only when it cannot and at most one back stack entry remains does the
            // activity finish. Example: two entries left and goBack false, nothing happens.
            case KeyEvent.KEYCODE_BACK:
                appWideKeyHandler.dismiss();
                if (!resumed) {
                    return true;
                }
                if (((FragmentManagerWrapper) fragmentManagerWrapper).goBack()) {
                    return true;
                }
                if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    finish();
                }
                return true;

            // The menu key opens or closes the drawer instead of an options menu.
            case KeyEvent.KEYCODE_MENU:
                appWideKeyHandler.dismiss();
                drawerController.toggle();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (((AppResourceConfig) appContext).base.config.resources.getBoolean(R.bool.moca_branch_enabled)) {
            // Later getIntent calls return this intent instead of the launch intent.
            setIntent(intent);
            // Branch init
            BranchHolder branchService = (BranchHolder) branchHolder;
            // Only a true branch_force_new_session extra starts a session here, with reInit set
            // and a callback on branchService.
            if (intent != null && intent.hasExtra("branch_force_new_session")
                    && intent.getBooleanExtra("branch_force_new_session", false)) {
                SessionBuilder sessionBuilder = BranchSessions.sessionBuilder(this);
                sessionBuilder.callback = new SharedCallback(branchService, 19);
                sessionBuilder.reInit = true;
                sessionBuilder.start();
            }
        }

        BatchComponent batchService = batch;
        // Errors from Batch are reported, not rethrown, so the intent still reaches intentHandler
        // below.
        if (batchService.enabled) {
            // Batch intent init
            try {
                Batch.onNewIntent(this, intent);
            } catch (Throwable e) {
                batchService.errorReporter.reportError(e, false);
            }
        }

        // Unlike onCreate, which passes false, whether the startup flow has begun is passed along.
        intentHandler.handleIntent(intent, startupFlowController.flowStarted);
    }

    @Override public final boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button acts as back; goBack's result tells whether the item was
                // handled.
                return ((FragmentManagerWrapper) fragmentManagerWrapper).goBack();
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public final void onPause() {
        // resumed drops first, so anything triggered during the rest of the pause sees the
        // activity as not resumed; super.onPause runs last, after the dispatcher in handlePause.
        resumed = false;
        appExecutor.pause();
        ((NavigationControllerImpl) navigationController).foregroundState.onNext(Boolean.FALSE);
        appWideKeyHandler.dismiss();
        handlePause();
    }

    /**
     * Each granted permission goes to grantedPermissions even when no callback waits. The callback
     * gets the granted set and allGranted; an empty permissions array (a cancelled request) gives
     * an empty set with allGranted true. Example: [A, B] with [GRANTED, DENIED] gives {A} and
     * false.
     */
    @Override public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager permissionManager = this.permissionManager;
        for (int index = 0; index < permissions.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                permissionManager.grantedPermissions.onNext(permissions[index]);
            }
        }
        // Removal, release of the code and the callback happen under the same lock as in
        // onActivityResult.
        synchronized (permissionManager) {
            Acceptor callback = (Acceptor) permissionManager.callbacksByCode.remove(Integer.valueOf(requestCode));
            permissionManager.requestCodeSource.releaseId(requestCode);
            if (callback != null) {
                HashSet<String> granted = new HashSet<>(permissions.length);
                boolean allGranted = true;
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        granted.add(permissions[index]);
                    } else {
                        allGranted = false;
                    }
                }
                callback.accept(new PermissionResult(granted, allGranted));
            }
        }
    }

    @Override public final void onResume() {
        // super.onResume and the dispatcher run before the executor resumes; resumed is set in
        // onResumeFragments, not here.
        handleResume();
        appExecutor.resume();
    }

    @Override public final void onResumeFragments() {
        super.onResumeFragments();
        lifecycleDispatcher.onResumeFragments(this);
        // Set only after the fragments have resumed, so refreshOnConfigChange does its fragment
        // transaction while they are active.
        resumed = true;
        // A change that arrived while paused is applied now.
        if (configChangedWhilePaused) {
            refreshOnConfigChange();
        }
        ((NavigationControllerImpl) navigationController).foregroundState.onNext(Boolean.TRUE);
        // A new subscription is made on every resume: filtered core events reach ActivityConsumer
        // on the main thread, bound through LifecycleBinder.
        Stream statusStream = StreamAdapters.from(((ApplicationComponent2) applicationComponent).core.events().stream())
                .filter(new CommonPredicates(16));
        new LifecycleBinder(this, 1).bind(statusStream)
                .observeOn(MainThreadScheduler.INSTANCE)
                .subscribe(new ActivityConsumer(this, 0));
    }

    @Override public final void onSaveInstanceState(final Bundle outState) {
        // The superclass and @State fields such as hasRoute are saved first, then the startup flow
        // state.
        handleSaveInstanceState(outState);

        StateSaver.saveInstanceState(startupFlowController, outState);

        // On API levels above M, a copy of the bundle is fed to a stream subscribed on an IO
        // scheduler; the try covers only building and subscribing, and a failure there is logged
        // instead of breaking the save.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Bundle clonedBundleForOperation = new Bundle(outState);
                Stream sizeStream = new BundleStream(clonedBundleForOperation)
                        .andThen(new BundleCallbacks(outState, 9));
                Stream.concat(Stream.just(null), sizeStream)
                        .subscribeOn(IoSchedulers.get())
                        .subscribe();
            } catch (Throwable throwable) {
                LoggerFactory.logger.error("Bundle", throwable, "Failed calculating Bundle Size", new Object[0]);
            }
        }
    }

    @Override public final void onStart() {
        // The superclass and dispatcher start even while shutting down; everything after the
        // check, including resuming glView, is skipped then.
        handleStart();

        if (((ApplicationComponent2) applicationComponent).isShuttingDown()) {
            return;
        }

        glView.onResume();

        RoutingState routingState = ((RoutePlanner) routeModel).getLastRoutingState();

        // hasRoute still holds the value from before the stop or from the restored bundle. A route
        // that ended meanwhile dismisses down to level 1 without asking the screens (no stop
        // confirmation).
        if(hasRoute){
            if (StringUtils2.areEqual(routingState, ClearState.EMPTY)) {
                FragmentTransition$Transition transition = new FragmentTransition$DismissToLevelTransition(1, true);
                transition.checkRequired = false;
                ((FragmentManagerWrapper) fragmentManagerWrapper).applyTransition(transition);
            }
        }

        // Each routing state is mapped and written to hasRoute through MainActivityAcceptor kind
        // 0.
        Stream routeStream = Stream.wrap(((RoutePlanner) routeModel).routingStateSubject)
                .map(new RouteFunctions(7));
        new LifecycleBinder(this, 0).bind(routeStream)
                .subscribe(new MainActivityAcceptor(this, 0));

        MapEventObserver animationState = mapPresenter.eventObserver;
        // Takes the boolean value field of each ANIMATIONS_RUNNING event, null when absent;
        // repeated values are dropped before reaching ActivityConsumer on the main thread.
        Observable3 animationStream = CommonUtils.fromSource(animationState.observe(MapEventType.ANIMATIONS_RUNNING, event -> ((JsonObjectWrapper) event).getBooleanOrNull("value")))
                .distinctUntilChanged()
                .observeOn(MainThreadScheduler.INSTANCE);
        new LifecycleBinder(this, 1).bind(animationStream)
                .subscribe(new ActivityConsumer(this, 1));

        // Each preference change makes DebugOverlayToggle swap the info stream, ending the
        // previous DEBUG_INFO subscription; strings reach the overlay text on the main thread with
        // repeats skipped.
        Stream debugStream = ((BooleanPreference) ((SettingsManagerImpl) settings).debugOverlaySetting.observablePreference).observe()
                .switchMap(new DebugOverlayToggle(this))
                .observeOn(MainThreadScheduler.INSTANCE)
                .distinctUntilChanged();
        new LifecycleBinder(this, 1).bind(debugStream)
                .subscribe(new MainActivityAcceptor(this, 1));

        // Signalled last, after every subscription of this start is in place.
        permissionManager.activityStarted.onNext(null);
    }

    @Override public final void onStop() {
        // The GL surface pauses before the superclass stops, the reverse of onStart, where it
        // resumes after.
        glView.onPause();
        handleStop();
    }

    @Override public final void onWindowFocusChanged(final boolean hasFocus) {
        // Gaining window focus counts as user activity; losing it does nothing.
        if (hasFocus) {
            touchTracker.onTouch();
        }
    }

    /**
     * When not resumed it only records the pending change. When resumed, a container whose
     * recreated flag is unset is replaced by a copy, then the wrapper dispatches the change. The
     * last line clears the pending flag after a resumed run and sets it otherwise.
     */
    public final void refreshOnConfigChange() {
        if (resumed) {
            drawerController.update(this);

            FragmentManagerWrapper wrapper = (FragmentManagerWrapper) fragmentManagerWrapper;
            FragmentManagerWrapper.LOG.debug("execOnConfigurationChanged", new Object[0]);
            ContainerFragment containerFragment = (ContainerFragment) wrapper.host;
            // Recreate the main fragment once so it picks up the new configuration.
            if (!containerFragment.recreated) {
                containerFragment.recreated = true;
                // The copy keeps the old fragment's arguments, saved state and tag and replaces it
                // in the same container; the commit is asynchronous.
                Fragment fragment = new ContainerFragment();
                fragment.setArguments(containerFragment.getArguments());
                fragment.setInitialSavedState(containerFragment.getFragmentManager().saveFragmentInstanceState(containerFragment));
                FragmentManager fragmentManager = containerFragment.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.main_fragment_container, fragment, containerFragment.getTag());
                transaction.commit();
            }
            wrapper.dispatchConfigurationChanged();
        }

        configChangedWhilePaused = !resumed;
    }

    /**
     * Superclass first, then the dispatcher, the same order as the other creation-side helpers.
     */
    public final void handleConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        lifecycleDispatcher.onActivityConfigurationChanged(this, configuration);
    }

    public final void handleCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restoring @State fields before notifying the dispatcher means observers already see
        // restored values.
        StateSaver.restoreInstanceState(this, bundle);
        lifecycleDispatcher.onActivityCreated(this, bundle);
    }

    public final void handleDestroy() {
        // Teardown-side helpers notify the dispatcher before the superclass, so observers act
        // while the activity is still in its previous state.
        lifecycleDispatcher.onActivityDestroyed(this);
        super.onDestroy();
    }

    public final void handlePause() {
        // Same order as handleDestroy: dispatcher, then superclass.
        lifecycleDispatcher.onActivityPaused(this);
        super.onPause();
    }

    public final void handleResume() {
        super.onResume();
        lifecycleDispatcher.onActivityResumed(this);
    }

    public final void handleSaveInstanceState(Bundle bundle) {
        // The superclass saves view and fragment state, then @State fields are added, then the
        // dispatcher gets the same bundle.
        super.onSaveInstanceState(bundle);
        StateSaver.saveInstanceState(this, bundle);
        lifecycleDispatcher.onActivitySaveInstanceState(this, bundle);
    }

    public final void handleStart() {
        super.onStart();
        lifecycleDispatcher.onActivityStarted(this);
    }

    public final void handleStop() {
        lifecycleDispatcher.onActivityStopped(this);
        super.onStop();
    }
}
