/*
 * A base for the app's screens. At construction it registers built-in lifecycle listeners and then
 * hands itself to the application component's inject method, and every Android lifecycle override
 * forwards to those listeners through callbackDispatcher. Navigation writes, under
 * "NFragment-Result", the stack key of the screen that should get the new screen's results, chosen
 * by transition mode. getResultTarget later resolves that key or asks parent fragments.
 * sendResultTo then delivers a bundle at once, or keeps it in pendingBundle while the target is
 * not resumed. Layout inflation with ButterKnife binding, touch tracking, drawer locking and
 * keyboard hiding are tied to view creation, showing and pausing.
 */
package ndrive;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evernote.android.state.StateSaver;
import com.kartatech.karta.gps.fr.R;
import com.sysator.app.Application;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.common.services.extension_files.ExpansionDownloadManager;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.fragments.FragmentTransition$Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import android.view.Gravity;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class BaseFragment extends Fragment implements VisibilityProvider {

    /**
     * Result bundle that arrived while this fragment was not resumed; deliverPendingBundle stores
     * it here instead of calling onResultReceived.
     */
    public Bundle pendingBundle;
    /**
     * Set only when getLayoutResId gives a positive layout id, and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * None of these fields is assigned in this class; the constructor's last step passes this
     * fragment to the application component's inject method.
     */
    public FavouriteRepository fragmentRouter;
    public MapController mapController;
    public FavoritesRepository placesRepository;
    public RoutePlanner sessionManager;
    public RouteModel navigationController;
    public DataStore navigationState;
    public LogReplayer speechEngine;
    public UpdateChecker compassProvider;
    public MapPresenter subscriptions;
    public RoutingSource routeCalculator;
    public NavigationSource tripTracker;
    public VoiceSelector activityHost;
    public Context2 appConfigHolder;
    public PermissionManager routeStore;
    public StartupFlowController startupFlowController;
    public AnalyticsTracker analytics;
    public DrawerController drawerHolder;
    public NetworkState metricsReporter;
    public Tracker2 networkState;
    public SearchEngine searchRepository;
    public IntentLauncher sessionStore;
    public MeasurementUnits userPreferences;
    public MapState dialogManager;
    public NotificationsHub notificationsHub;
    public TagInterface fragmentStack;
    public NetworkMonitor locationProvider;
    public ImageLoader soundPlayer;
    public DistanceFormatter mapView;
    public NotificationManager notificationManager;
    public ImageLoader imageLoader;
    public ScreenNavigator overlayHost;
    public ConfigFlags eventBus;
    public PresenterRegistry screenFactory;
    public DataStore dataStore;
    public Storage storage;
    public CatalogRepository resourceLoader;
    public AppConfig appConfig;
    public ExpansionDownloadManager fileManager;
    public Analytics permissionsHelper;
    public Vibrator vibrator;
    public ConfigHolder3 preferences;
    public Scheduler threadScheduler;
    public GlRenderer viewLifecycle;
    public ConfigManager voiceCommands;
    public NotificationHelper backStack;
    public LocaleController localeManager;
    public CapabilityMarker rootViewModel;
    public AppSettings settings;

    /**
     * Both observers are registered as listeners in the constructor; createLifecycleEvents reads
     * lifecycleHolder.target as a LifecycleSubject, and the stream helpers read
     * observableHolder.target as a StateSubject.
     */
    public final FragmentLifecycleObserver lifecycleHolder = new FragmentLifecycleObserver(6);
    public final FragmentLifecycleObserver observableHolder = new FragmentLifecycleObserver(5);

    /**
     * Holds the listeners added through addCallback; every lifecycle override below forwards to
     * it.
     */
    public final FragmentLifecycleDispatcher callbackDispatcher = new FragmentLifecycleDispatcher();

    /**
     * Null means not computed yet; isPhoneLayout fills it and onCreateView clears it, so it is
     * worked out again for each new view.
     */
    public Boolean cachedPhoneLayout;
    /**
     * True from onAttach until onDetach; it is set before the listeners are notified in onAttach
     * and cleared before them in onDetach.
     */
    public boolean attached;
    /**
     * Stays null unless getInteractiveViews returns ids, in which case getStateOrDefault yields an
     * empty stream.
     */
    public GestureTouchListener touchListener;
    /**
     * Starts at false; observeVisibility and isFragmentVisible both read it.
     */
    public final StateSubject visibleSubject = StateSubject.create(Boolean.FALSE, true);

    /**
     * Subclass constructors run after this one, so any listener they add with addCallback is
     * registered after these seven.
     */
    public BaseFragment() {
        cachedPhoneLayout = null;
        attached = false;
        touchListener = null;

        addCallback(new ContextCallback());
        addCallback(observableHolder);
        addCallback(lifecycleHolder);
        addCallback(new FragmentLifecycleAdapter(this, 2));
        addCallback(new FragmentLifecycleAdapter(this, 1));
        addCallback(new FragmentLifecycleAdapter(this, 0));
        addCallback(new ResumeLayoutObserver(this));

        // Injection comes last, so the injected fields are still unset while the listeners above
        // are being built.
        Application.currentInstance.component.inject(this);
    }

    /**
     * Subclasses return a layout resource here; zero or any negative value makes onCreateView skip
     * inflation and binding and return the superclass view.
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * The ids are read as Integers by attachTouchListener; with the empty default no
     * GestureTouchListener is installed.
     */
    public List getInteractiveViews() {
        return Collections.emptyList();
    }

    public int getDefaultPosition() {
        return -1;
    }

    /**
     * Resolution order: an "NFragment-Result" key in this fragment's arguments is looked up in the
     * fragment stack; otherwise a BaseFragment parent is asked recursively; otherwise the result
     * is null. For example, a child without that argument inside a screen opened ON_TOP resolves
     * to the screen that opened its parent.
     */
    public final BaseFragment getResultTarget() {
        BaseFragment resultTarget;
        if (getArguments() != null && getArguments().getString("NFragment-Result") != null) {
            String string = getArguments().getString("NFragment-Result");
            resultTarget = ((FragmentManagerWrapper) fragmentStack).findFragment(string);
        } else if (getParentFragment() instanceof BaseFragment) {
            resultTarget = ((BaseFragment) getParentFragment()).getResultTarget();
        } else {
            resultTarget = null;
        }
        return resultTarget;
    }

    public ResourceKey getTitleConfig() {
        return null;
    }

    /**
     * Recurses up the parents until isTopLevel holds; it requires every parent below the top level
     * to be a BaseFragment.
     */
    public final BaseFragment getTopLevelFragment() {
        return isTopLevel() ? this : ((BaseFragment) this.getParentFragment()).getTopLevelFragment();
    }

    /**
     * The window token comes from the focused view. When nothing has focus, it asks this
     * fragment's view to take focus and gives up if focus is still missing. So the call does
     * nothing without an activity, or before the view exists.
     */
    public final void hideKeyboard() {
            if (this.getActivity() == null) {
                return;
            }

            if (this.getActivity().getCurrentFocus() == null) {
                if (this.getView() == null) {
                    return;
                }
                getView().requestFocus();
                if (this.getActivity().getCurrentFocus() == null) {
                    return;
                }
            }

            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), 0);

    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The short layout of a screen turned sideways: panels drop their titles and fit on one page. */
    public final boolean isCompactLayout() {
        return isLandscape();
    }

    /**
     * True when ThemeUtils.isRtl returns false for the application; the value is cached until the
     * next onCreateView.
     */
    public final boolean isPhoneLayout() {
        if (cachedPhoneLayout == null) {
            cachedPhoneLayout = !ThemeUtils.isRtl(Application.instance);
        }
        return cachedPhoneLayout;
    }

    public final boolean isLargeScreen() {
        return getResources().getConfiguration().isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Top level means there is no parent or the parent is a ContainerFragment; onShown's drawer
     * and blur setup, requestDismiss and getTopLevelFragment all key off this.
     */
    public final boolean isTopLevel() {
        Fragment parentFragment = getParentFragment();
        return parentFragment == null || parentFragment instanceof ContainerFragment;
    }

    /**
     * Default is an empty stream; onShown wraps whatever a subclass returns after filtering it
     * with ConstantFilter(false) and pushes it to subscriptions.requests.
     */
    public Observable3 enableBlurView() {
        return Observable3.empty();
    }

    /** Whether a finger is on this screen's interactive views (Boolean); empty when it has none. */
    public final Observable3 getStateOrDefault() {
        GestureTouchListener touchListener = this.touchListener;
        return touchListener == null ? Observable3.empty() : touchListener.stateSubject;
    }


    /**
     * Depth-first: child BaseFragments are notified, each with its own children first, before this
     * fragment's listeners get dispatchPreDestroy.
     */
    public void notifyPreDestroy() {
        for (BaseFragment c : (List<BaseFragment>) findChildFragments(BaseFragment.class)) {
            c.notifyPreDestroy();
        }
        callbackDispatcher.dispatchPreDestroy(this);
    }

    @Override
    public final Observable3 observeVisibility() {
        // Values are delivered on MainThreadScheduler.INSTANCE whatever thread updates the
        // subject.
        return this.visibleSubject.observeOn(MainThreadScheduler.INSTANCE);
    }

    public final boolean isFragmentVisible() {
        return (Boolean) this.visibleSubject.getValue();
    }

    public void dispatchResume() {
        callbackDispatcher.dispatchResumeRequest(this);
    }

    /**
     * Hides the keyboard before the details screen is shown ON_TOP through overlayHost.
     */
    public void showDialog(SearchResult2 result) {
        hideKeyboard();
        overlayHost.showDetailsVariant(result, TransitionMode.ON_TOP);
    }

    /** Opens a dialog screen on top of this one with the given arguments. */
    public final void showDialog(Bundle arguments, Class dialogClass) {
        hideKeyboard();
        navigateWithMode(dialogClass, arguments, TransitionMode.ON_TOP);
    }

    /**
     * Hook for results: sendResultTo puts the sender's class name under "ResultFragmentName"
     * before the bundle reaches here.
     */
    public void onResultReceived(Bundle b) {}

    /**
     * Called from onResume when the stack's currentIndex is negative. At top level it locks the
     * drawer closed and sends this screen's blur stream to the map presenter.
     */
    public void onShown() {
        callbackDispatcher.dispatchShown(this);
        if (isTopLevel()) {
            this.lockDrawer();
            MapPresenter map = this.subscriptions;
            FlowSource source = CommonUtils.wrapSource(enableBlurView().filter(new ConstantFilter(false)));
            map.requests.onNext(source);
        }
    }

    /**
     * A second bundle that arrives before the fragment resumes replaces the first one in
     * pendingBundle.
     */
    public final void deliverPendingBundle(Bundle bundle) {
        if (isResumed()) {
            onResultReceived(bundle);
        } else {
            pendingBundle = bundle;
        }
    }

    public final void addCallback(FragmentLifecycleListener callback) {
        callbackDispatcher.callbacks.add(callback);
    }

    /**
     * When getResultTarget finds nothing, the bundle is still tagged with the sender name but is
     * delivered nowhere.
     */
    public final void returnResultToParent(Bundle arg) {
        sendResultTo(this.getResultTarget(), arg);
    }

    /**
     * A null bundle becomes an empty one so the sender's class name can always be added; a
     * caller's bundle is changed in place. With a null destination nothing is delivered.
     */
    public final void sendResultTo(BaseFragment destination, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ResultFragmentName", this.getClass().getName());
        if (destination != null) {
            destination.deliverPendingBundle(bundle);
        }
    }

    public final void navigateTo(Bundle bundle, Class fragmentClass) {
        navigateWithMode(fragmentClass, bundle, TransitionMode.ON_TOP);
    }

    public final void navigateTo(Class fragmentClass, Bundle bundle, TransitionMode mode) {
        navigateWithMode(fragmentClass, bundle, mode);
    }

    /**
     * Picks who gets the new screen's results. ON_TOP stores this fragment's stack key. REPLACE
     * passes on this fragment's own result key, if it has one, so the new screen reports where
     * this one did. DISMISS_ALL_BUT_BOTTOM stores FragmentManagerWrapper.tagAt(1). Any other mode
     * stores nothing. A key already in the caller's bundle is overwritten in those three modes.
     */
    public final void navigateWithMode(Class fragmentClass, Bundle bundle, TransitionMode mode) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        if (TransitionMode.ON_TOP == mode) {
            bundle.putString("NFragment-Result", ((FragmentManagerWrapper) fragmentStack).keyOf(this));
        } else if (TransitionMode.REPLACE == mode) {
            if (this.getArguments() != null && this.getArguments().containsKey("NFragment-Result")) {
                bundle.putString("NFragment-Result", this.getArguments().getString("NFragment-Result"));
            }
        } else if (TransitionMode.DISMISS_ALL_BUT_BOTTOM == mode) {
            bundle.putString("NFragment-Result", FragmentManagerWrapper.tagAt(1));
        }

        ((FragmentManagerWrapper) fragmentStack).showFragment(fragmentClass, bundle, mode);
    }

    /**
     * The request is dropped without notice unless the stack allows navigation and this fragment's
     * top-level ancestor is the stack's current fragment; for example, a screen covered by another
     * one cannot navigate from here.
     */
    public final void navigateIfTop(Bundle bundle, Class fragmentClass) {
        TransitionMode mode = TransitionMode.ON_TOP;
        if (((FragmentManagerWrapper) fragmentStack).canNavigate()
                && getTopLevelFragment() == ((FragmentManagerWrapper) fragmentStack).currentFragment()) {
            navigateWithMode(fragmentClass, bundle, mode);
        }
    }

    public final void removeCallback(FragmentLifecycleListener callback) {
        callbackDispatcher.callbacks.remove(callback);
    }

    public boolean shouldAnimateTransition(FragmentTransition$Transition transition) {
        return true;
    }

    /**
     * Only AutomotiveNavigationFragment turns the gesture off by default; other subclasses may
     * override.
     */
    public boolean allowsNavigationGesture() {
        return !(this instanceof AutomotiveNavigationFragment);
    }

    public final TaskDispatcher2 createInteractorSet() {
        Object[] interactors = {new ValueFunctions(11), createStateObservable()};
        return new TaskDispatcher2(interactors, 9);
    }

    public final ErrorHandler createBindingChain() {
        List<ExtendedMarker> markers = Arrays.asList(new SchedulerFunction(0), createLifecycleSource());
        return new ErrorHandler(markers, 2);
    }

    /**
     * Same construction as createLifecycleSource; the cast requires observableHolder.target to be
     * a StateSubject.
     */
    public final ExtendedMarker createStateObservable() {
        return new UntilCorrespondingEventTransformer((StateSubject) observableHolder.target);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        callbackDispatcher.dispatchActivityCreated(this, bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attached = true;
        callbackDispatcher.dispatchAttach(this, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        callbackDispatcher.dispatchCreate(this, savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View superResult = super.onCreateView(layoutInflater, container, bundle);
        cachedPhoneLayout = null;
        callbackDispatcher.dispatchCreateView(this, container, bundle);
        int resId = getLayoutResId();
        if (resId <= 0) {
            return superResult;
        }
        View viewInflated = layoutInflater.inflate(resId, container, false);
        this.unbinder = ButterKnife.bind(this, viewInflated);
        return viewInflated;
    }

    @Override
    public void onDestroy() {
        callbackDispatcher.dispatchDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        callbackDispatcher.dispatchDestroyView(this);
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        attached = false;
        callbackDispatcher.dispatchDetach(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        callbackDispatcher.dispatchPause(this);
        this.hideKeyboard();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        callbackDispatcher.dispatchResume(this);

        if (this.isResumed() && ((FragmentManagerWrapper) fragmentStack).currentIndex < 0) {
            this.onShown();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        callbackDispatcher.dispatchSaveInstanceState(this, outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        callbackDispatcher.dispatchStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        callbackDispatcher.dispatchStop(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        callbackDispatcher.dispatchViewCreated(this, view, bundle);
        View hideKeyboard = view.findViewById(R.id.hide_keyboard_on_touch);
        if (hideKeyboard != null) {
            hideKeyboard.setOnTouchListener(new TouchListener(this, 1));
        }

        super.onViewCreated(view, bundle);
        this.attachTouchListener(view);
    }

    /** Ends a stream at the lifecycle event matching the one it was bound in (start, stop). */
    public final ExtendedMarker createLifecycleSource() {
        return new UntilCorrespondingEventTransformer((StateSubject) observableHolder.target);
    }

    /**
     * Fails with a NullPointerException whose message is "lifecycle == null" when the observer has
     * no target yet.
     */
    public final LifecycleEventSource createLifecycleEvents() {
        Object lifecycle = lifecycleHolder.target;
        if (lifecycle == null) {
            throw new NullPointerException("lifecycle == null");
        }
        return new LifecycleEventSource((LifecycleSubject) lifecycle);
    }

    /**
     * Writes the lock mode, which with no gravity argument applies to every edge, only when the
     * start drawer is not already locked closed.
     */
    public void lockDrawer() {
        DrawerController d = drawerHolder;
        if (d.drawerLayout.getDrawerLockMode(Gravity.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            d.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Climbs to the top-level fragment and dismisses it by its tag, so calling this on a nested
     * child removes the whole screen.
     */
    public void requestDismiss() {
        if (this.isTopLevel()) {
            ((FragmentManagerWrapper) fragmentStack).dismiss(this.getTag(), true);
            return;
        }
        ((BaseFragment) this.getParentFragment()).requestDismiss();
    }

    /**
     * Installs the listener on the root view only for a non-empty id list, replacing any touch
     * listener set on that view before.
     */
    public void attachTouchListener(View view) {
        List<Integer> interactiveViews = getInteractiveViews();
        if (!interactiveViews.isEmpty()) {
            touchListener = new GestureTouchListener(interactiveViews);
            view.setOnTouchListener(touchListener);
        }
    }

    /**
     * Returns false after closing the open start drawer (closeDrawers closes every open drawer)
     * and true when the start drawer was already closed.
     */
    public boolean closeDrawerIfOpen() {

        if (drawerHolder.drawerLayout.isDrawerOpen(Gravity.START)) {
            // Drawer is open, close it
            DrawerController d = drawerHolder;

            d.drawerLayout.closeDrawers();

            return false;
        }
        else {
            // Drawer is not open, do not close it
            return true;
        }
    }

    /**
     * Unlocks the drawer only if it was locked closed, marks the destination's class as selected
     * and refreshes the drawer. The menu icon is mutated before tinting so the tint does not
     * spread to other users of the same drawable. The click listener casts this to
     * PresenterFragment, so callers must be PresenterFragments.
     */
    public final void setupToolbarNavigation(BaseFragment destination, Toolbar toolbar, int color) {
        DrawerController d = drawerHolder;
        if (d.drawerLayout.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            d.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
        d = drawerHolder;
        d.selectedFragmentClass = destination.getClass();
        d.refresh();

        Context context = this.requireContext();

        Drawable menuDrawable = ContextCompat.getDrawable(context, R.drawable.ic_menu);
        ColorStateList iconsTint = ThemeUtils.resolveColorStateList(context, color);
        DrawableCompat.setTintList(menuDrawable.mutate(), iconsTint);
        toolbar.setNavigationIcon(menuDrawable);
        toolbar.setNavigationOnClickListener(new ClickDispatcher((PresenterFragment) this, 2));
    }

    public void dismissSelf() {
        this.requestDismiss();
    }

    /**
     * Null entries are skipped, and isAssignableFrom keeps subclasses of fragmentClass too; a null
     * list from the manager gives an empty list.
     */
    public final List findChildFragments(Class fragmentClass) {
        List f = this.getChildFragmentManager().getFragments();
        if (f == null) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(f.size());
        for (Fragment fragment : (List<Fragment>) f) {
            if (fragment != null && fragmentClass.isAssignableFrom(fragment.getClass())) {
                arrayList.add(fragmentClass.cast(fragment));
            }
        }
        return arrayList;
    }

    public final void popSelf() {
        ((FragmentManagerWrapper) fragmentStack).keyOf(this);
        toString();
    }

    /**
     * The result is a fixed-size list of three handlers in this order: renderer, map-presenter
     * router, navigation state.
     */
    public final List createGestureHandlers() {
        GlRenderer renderer = this.viewLifecycle;
        GestureHandlerAdapter v = new GestureHandlerAdapter(renderer, 1);
        GestureRouter router = new GestureRouter(this.subscriptions, 1);
        DataStore g = this.navigationState;
        return Arrays.asList(new PathSink[]{v, router, new GestureHandlerAdapter(g, 3)});
    }

    public FragmentConfig createDefaultSettings() {
        return new FragmentConfig(null, 9, false);
    }
}
