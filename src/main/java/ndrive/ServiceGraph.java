/*
 * Builds a dependency graph in the constructor and resolves part of it in finish(). Each provider
 * is built from factories that take earlier providers, fields of the parent graph and the module,
 * scope factories made from the executor, and the wiring module, so the constructor's statement
 * order is its dependency order. Groups of providers are gathered into SetFactory instances, each
 * fed two lists, and the sets are wrapped again before being stored in fields. finish() calls
 * get() on some of these fields and on module and executor values, and passes the results to
 * NavigationCore and NavigationBundle.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Wires the providers this service needs from the parent AppGraph, the AdsSdkComponent module, the
 * JobExecutor and the WiringModule. finish() resolves them into one NavigationBundle.
 */
public final class ServiceGraph extends DisplayUtils {

    /**
     * Parent graph whose context, device, storage, file, cache, time, resources and analytics
     * providers feed many factories; finish() also reads its appStateProvider.
     */
    public final AppGraph parentGraph;

    /**
     * Module that supplies adProvider (cast to Context in finish()), routeHolder and many list
     * entries below, plus the root, backend, name and contents values read in finish().
     */
    public final AdsSdkComponent moduleSpec;

    /**
     * A single JobScopeFactory made from the executor and shared by every factory below that takes
     * a scope.
     */
    public final JobScopeFactory scope;

    /**
     * Executor whose config, handle, sessionName and truckProfile() feed finish(); it also seeds
     * scope and the job config, dispatcher and callback factories.
     */
    public final JobExecutor environment;

    /**
     * Read in finish() for host, config and hostListeners, and used by hostState, HostBinding,
     * WiringFactory and the two WiringBinding instances.
     */
    public final WiringModule wiring;

    /**
     * Resolved as the StateStore in finish(); it is also wrapped again into stateWrapper for the
     * combined set.
     */
    public final CachingProvider stateProvider;

    /**
     * Resolved as EngineState in finish(); it is paired with the parent context under seven
     * selectors (9, 10, 12, 13, 15, 16 and 20).
     */
    public final CachingProvider engineSource;

    /**
     * Built from the module's adProvider and the scope; clientBinding (13) feeds the state set and
     * clientHandler (14) the handler set.
     */
    public final CachingProvider clientProvider;

    /**
     * It is paired with clockProvider under four selectors (3, 4, 5 and 6) and is also passed
     * straight to NavigationFactory.
     */
    public final CachingProvider networkProvider;

    /**
     * Built by EngineFactory from thirteen inputs; five BindingFactory views of it (selectors 7 to
     * 11) feed the event, alert, controller, list and handler sets.
     */
    public final CachingProvider engineProvider;

    /**
     * The selector-8 view of engineProvider, kept as a field and added to the alert set.
     */
    public final BindingFactory engineFactory;

    /**
     * sessionProvider and sessionFactoryProvider are always used together: PairFactory over the
     * two with selectors 19, 18, 17 and 11 gives sessionPair, eventSessions, locationSessions and
     * syncSessions.
     */
    public final CachingProvider sessionProvider;

    public final CachingProvider sessionFactoryProvider;

    public final CachingProvider timerProvider;

    /**
     * Inside this class it feeds only mapProvider.
     */
    public final CachingProvider listProvider;

    /**
     * Resolved as MapConfig in finish() for wiring.hostListeners, and wrapped into the alert,
     * location, controller and navigation sets.
     */
    public final CachingProvider mapProvider;

    /**
     * Three WrapperFactory views of it (selectors 9, 10 and 11) join the list, handler and
     * guidance sets.
     */
    public final CachingProvider stepProvider;

    /**
     * Resolved as RouteListener in finish(); its wrapper routeEntry joins the alert set.
     */
    public final CachingProvider routeProvider;

    public final CachingProvider locationProvider;

    public final CachingProvider alertProvider;

    public final CachingProvider eventProvider;

    public final CachingProvider hintProvider;

    public final CachingProvider queueProvider;

    public final CachingProvider handlerProvider;

    /**
     * A plain HostStateFactory, not passed through CachingProvider.of; the same instance reaches
     * hostWrapper, engineProvider and stepProvider.
     */
    public final HostStateFactory hostState;

    public final CachingProvider guidanceProvider;

    public final CachingProvider storeProvider;

    /**
     * Built on alertProvider, so it can only be assigned after the alert set; resolved as
     * DispatchManager in finish().
     */
    public final CachingProvider dispatchProvider;

    /**
     * Resolved as ControllerListener in finish(); it is also wrapped for the controller set (6)
     * and the combined set (7).
     */
    public final CachingProvider controllerProvider;

    public final CachingProvider syncProvider;

    public final CachingProvider combinedProvider;

    public final CachingProvider navigationProvider;

    public final CachingProvider clockProvider;

    public ServiceGraph(AppGraph r, AdsSdkComponent s, JobExecutor p, WiringModule q) {
        parentGraph = r;
        moduleSpec = s;
        environment = p;
        wiring = q;
        // The scope is created before any factory because clientProvider, clockProvider and most
        // later factories take it.
        this.scope = new JobScopeFactory(p);
        CachingProvider contextSource = s.adProvider;
        StaticProvider configSource = r.configSource;
        this.clientProvider = CachingProvider.of(new PairFactory(contextSource, this.scope, 21));
        CachingProvider clientBinding = CachingProvider.of(new BindingFactory(this.clientProvider, 13));
        CachingProvider preferenceBinding = CachingProvider.of(new ModuleFactory(r.preferences, 17));
        // clockProvider has to be assigned before deviceClock and the four network and clock pairs
        // read it.
        this.clockProvider = CachingProvider.of(new ModuleFactory(this.scope, 18));
        StaticProvider defaultProvider = BaseProviders.defaultProvider;
        // deviceClock feeds both appDevice and devicePreferences, and those feed networkProvider,
        // so the chain runs from clock to device to network.
        CachingProvider deviceClock = CachingProvider.of(new TripleFactory(r.deviceModule, this.clockProvider, defaultProvider, 4));
        CachingProvider appDevice = CachingProvider.of(new PairFactory(r.appContext, deviceClock, 1));
        CachingProvider devicePreferences = CachingProvider.of(new PairFactory(deviceClock, preferenceBinding, 2));
        this.networkProvider = CachingProvider.of(new CompositeFactory(preferenceBinding, appDevice, r.contextProvider, devicePreferences, r.networkState, 0));
        CachingProvider networkClock = CachingProvider.of(new PairFactory(this.networkProvider, this.clockProvider, 4));
        this.hostState = new HostStateFactory(q);
        HostStateWrapper hostWrapper = new HostStateWrapper(this.hostState);
        WrapperFactory hostEntry = new WrapperFactory(hostWrapper, 29);
        int initialSize = SetFactory.initialSize;
        // Each list is sized to the exact number of entries added below. Both are raw Lists, so an
        // entry placed in the wrong one still compiles.
        List stateProviders = new ArrayList(2);
        List stateCollections = new ArrayList(3);
        stateCollections.add(s.sizeProvider);
        stateCollections.add(s.hashHolder);
        stateProviders.add(clientBinding);
        stateCollections.add(networkClock);
        stateProviders.add(hostEntry);
        SetFactory stateSet = new SetFactory(stateProviders, stateCollections);
        this.stateProvider = CachingProvider.of(new BindingFactory(stateSet, 19));
        this.engineSource = CachingProvider.of(EngineSources.defaultSource);
        CachingProvider contextProvider = r.contextProvider;
        this.timerProvider = CachingProvider.of(new PairFactory(this.engineSource, contextProvider, 10));
        JobConfigFactory jobConfig = new JobConfigFactory(p);
        JobDispatcherFactory jobDispatcher = new JobDispatcherFactory(p);
        JobScopeFactory jobScope = this.scope;
        AdsSdkComponent module = this.moduleSpec;
        CachingProvider routeHolder = module.routeHolder;
        CachingProvider storageProvider;
        // Inline assignments such as storageProvider here, and appContext, sharedContext,
        // databaseProvider, source, routeContext and deviceContext below, only copy parent or
        // module providers into locals that later factories reuse.
        CachingProvider storageBinding = CachingProvider.of(new CompositeFactory(storageProvider = r.storageProvider, r.fileProvider, jobScope, jobDispatcher, routeHolder, 16));
        HostBinding hostBinding = new HostBinding(q, 0);
        AppContextHolder appContext;
        CachingProvider sharedContext;
        // EngineFactory receives both hostBinding and the raw hostState, and both come from the
        // wiring module.
        this.engineProvider = CachingProvider.of(new EngineFactory(appContext = r.appContext, sharedContext = r.contextProvider, r.resourcesProvider, jobConfig, jobScope, module.loggerProvider,
                                             storageBinding, hostBinding, this.hostState, r.analyticsProvider, module.dynamicProvider, module.routeHolder, module.routeBinding, 1));
        this.engineFactory = new BindingFactory(this.engineProvider, 8);
        CachingProvider databaseProvider;
        // The two session factories share appContext, databaseProvider, jobConfig, jobScope and
        // storageProvider; only the session adds cacheProvider, and only the config adds
        // timeProvider and defaultConfigProvider.
        this.sessionProvider = CachingProvider.of(new SessionFactory(appContext, databaseProvider = r.databaseProvider, r.cacheProvider, jobConfig, jobScope, storageProvider, 3));
        this.sessionFactoryProvider = CachingProvider.of(new SessionConfigFactory(appContext, databaseProvider, jobConfig, jobScope, storageProvider, r.timeProvider,
                                                    module.defaultConfigProvider, 2));
        CachingProvider sessionPair = CachingProvider.of(new PairFactory(this.sessionProvider, this.sessionFactoryProvider, 19));
        CachingProvider source;
        CachingProvider engineContext = CachingProvider.of(new PairFactory(source = this.engineSource, sharedContext, 13));
        CachingProvider engineThrottle = CachingProvider.of(new PairFactory(source, sharedContext, 16));
        List throttleProviders = new ArrayList(1);
        List throttleCollections = new ArrayList(1);
        throttleCollections.add(this.moduleSpec.throttleHolder);
        throttleProviders.add(engineThrottle);
        SetFactory throttleSet = new SetFactory(throttleProviders, throttleCollections);
        JobScopeFactory listScope = this.scope;
        // The throttle set is paired with the scope and then wrapped by ModuleFactory (28); the
        // list set receives that wrapper, not the set itself.
        CachingProvider throttleBinding = CachingProvider.of(new PairFactory(throttleSet, listScope, 22));
        ModuleFactory throttleModule = new ModuleFactory(throttleBinding, 28);
        BindingFactory engineListener = new BindingFactory(this.engineProvider, 10);
        CachingProvider networkListener = CachingProvider.of(new PairFactory(this.networkProvider, this.clockProvider, 3));
        AppGraph graph = this.parentGraph;
        AppContextHolder graphContext = graph.appContext;
        StaticProvider sharedProvider = SharedProviders.sharedProvider;
        // stepProvider reuses the scope through listScope and takes the same SharedProviders value
        // later given to routeProvider.
        this.stepProvider = CachingProvider.of(new CompositeFactory(graphContext, this.hostState, listScope, graph.deviceModule, sharedProvider, 1));
        WrapperFactory stepEntry = new WrapperFactory(this.stepProvider, 9);
        List listProviders = new ArrayList(7);
        List listCollections = new ArrayList(3);
        listProviders.add(this.moduleSpec.listenerBinding);
        listProviders.add(this.moduleSpec.observerBinding);
        listCollections.add(this.moduleSpec.listenerCollection);
        listCollections.add(this.moduleSpec.observerCollection);
        listProviders.add(sessionPair);
        listProviders.add(engineContext);
        listProviders.add(throttleModule);
        listProviders.add(engineListener);
        listCollections.add(networkListener);
        listProviders.add(stepEntry);
        SetFactory listSet = new SetFactory(listProviders, listCollections);
        // listProvider must exist before mapProvider, which takes it as its first input.
        this.listProvider = CachingProvider.of(new BindingFactory(listSet, 18));
        JobCallbackFactory jobCallback = new JobCallbackFactory(p);
        AppGraph mapGraph = this.parentGraph;
        CachingProvider resources = mapGraph.resourcesProvider;
        this.mapProvider = CachingProvider.of(new QuadFactory(this.listProvider, this.scope, resources, jobCallback, 5));
        // mapBinding (0) and clockBinding (1) are the two WiringBinding instances, built over
        // mapProvider and the parent context.
        WiringBinding mapBinding = new WiringBinding(q, this.mapProvider, 0);
        ComponentLink link = this.moduleSpec.componentLink;
        AppContextHolder routeContext;
        ContextBinding contextBinding = new ContextBinding(routeContext = mapGraph.appContext, link);
        WiringFactory wiringFactory = new WiringFactory(q);
        // routeContext is the parent appContext, passed both on its own and inside contextBinding
        // together with the module's componentLink.
        this.routeProvider = CachingProvider.of(new CompositeFactory(contextBinding, routeContext, mapGraph.settingsProvider, wiringFactory, sharedProvider, 2));
        WrapperFactory routeEntry = new WrapperFactory(this.routeProvider, 14);
        List alertProviders = new ArrayList(5);
        List alertCollections = new ArrayList(3);
        alertProviders.add(this.moduleSpec.startupBinding);
        alertCollections.add(this.moduleSpec.startupCollection);
        alertCollections.add(this.moduleSpec.startupExtras);
        alertProviders.add(this.moduleSpec.startupTask);
        alertProviders.add(this.timerProvider);
        alertProviders.add(this.engineFactory);
        alertCollections.add(mapBinding);
        alertProviders.add(routeEntry);
        SetFactory alertSet = new SetFactory(alertProviders, alertCollections);
        // alertProvider is assigned before dispatchProvider and navigationProvider read it.
        this.alertProvider = CachingProvider.of(new BindingFactory(alertSet, 20));
        CachingProvider eventSessions = CachingProvider.of(new PairFactory(this.sessionProvider, this.sessionFactoryProvider, 18));
        CachingProvider eventContext = this.parentGraph.contextProvider;
        CachingProvider eventEngine = CachingProvider.of(new PairFactory(this.engineSource, eventContext, 9));
        BindingFactory eventListener = new BindingFactory(this.engineProvider, 7);
        List eventProviders = new ArrayList(5);
        List eventCollections = new ArrayList(2);
        eventProviders.add(this.moduleSpec.eventBinding);
        eventProviders.add(this.moduleSpec.eventHandler);
        eventCollections.add(this.moduleSpec.eventCollection);
        eventCollections.add(this.moduleSpec.eventExtras);
        eventProviders.add(eventSessions);
        eventProviders.add(eventEngine);
        eventProviders.add(eventListener);
        SetFactory eventSet = new SetFactory(eventProviders, eventCollections);
        this.eventProvider = CachingProvider.of(new BindingFactory(eventSet, 17));
        CachingProvider fileProvider = this.parentGraph.fileProvider;
        CachingProvider hintFiles = CachingProvider.of(new PairFactory(this.scope, fileProvider, 23));
        BindingFactory hintBinding = new BindingFactory(hintFiles, 6);
        List hintProviders = new ArrayList(1);
        List hintCollections = new ArrayList(1);
        hintCollections.add(this.moduleSpec.hintCollection);
        hintProviders.add(hintBinding);
        SetFactory hintSet = new SetFactory(hintProviders, hintCollections);
        this.hintProvider = CachingProvider.of(new WrapperFactory(hintSet, 2));
        CachingProvider queueContext = this.parentGraph.contextProvider;
        CachingProvider queueEngine = CachingProvider.of(new PairFactory(this.engineSource, queueContext, 20));
        List queueProviders = new ArrayList(1);
        List queueCollections = new ArrayList(1);
        queueCollections.add(this.moduleSpec.queueCollection);
        queueProviders.add(queueEngine);
        SetFactory queueSet = new SetFactory(queueProviders, queueCollections);
        this.queueProvider = CachingProvider.of(new WrapperFactory(queueSet, 1));
        CachingProvider clientHandler = CachingProvider.of(new BindingFactory(this.clientProvider, 14));
        BindingFactory engineHandler = new BindingFactory(this.engineProvider, 11);
        WrapperFactory stepHandler = new WrapperFactory(this.stepProvider, 10);
        AdsSdkComponent handlerModule = this.moduleSpec;
        CachingProvider handlerContext = handlerModule.adProvider;
        DeviceModule deviceModule = this.parentGraph.deviceModule;
        // deviceHandler is added to the handler set without CachingProvider.of, like the other
        // plain factories placed in lists.
        QuadFactory deviceHandler = new QuadFactory(handlerContext, deviceModule, this.scope, handlerModule.componentLink, 6);
        List handlerProviders = new ArrayList(8);
        List handlerCollections = new ArrayList(3);
        handlerProviders.add(this.moduleSpec.handlerBinding);
        handlerProviders.add(this.moduleSpec.handlerEntry);
        handlerProviders.add(this.moduleSpec.handlerItem);
        handlerCollections.add(this.moduleSpec.handlerCollection);
        handlerCollections.add(this.moduleSpec.handlerExtras);
        handlerCollections.add(this.moduleSpec.handlerGroup);
        handlerProviders.add(this.moduleSpec.handlerTail);
        handlerProviders.add(clientHandler);
        handlerProviders.add(engineHandler);
        handlerProviders.add(stepHandler);
        handlerProviders.add(deviceHandler);
        SetFactory handlerSet = new SetFactory(handlerProviders, handlerCollections);
        this.handlerProvider = CachingProvider.of(new BindingFactory(handlerSet, 21));
        this.dispatchProvider = CachingProvider.of(new ModuleFactory(this.alertProvider, 27));
        BindingFactory dispatchBinding = new BindingFactory(this.dispatchProvider, 12);
        CachingProvider guidanceContext = this.parentGraph.contextProvider;
        CachingProvider stageProvider = CachingProvider.of(new PairFactory(this.engineSource, guidanceContext, 15));
        CachingProvider taskProvider = CachingProvider.of(new PairFactory(this.networkProvider, this.clockProvider, 6));
        WrapperFactory stepGuidance = new WrapperFactory(this.stepProvider, 11);
        List guidanceProviders = new ArrayList(3);
        List guidanceCollections = new ArrayList(2);
        guidanceCollections.add(this.moduleSpec.guidanceCollection);
        guidanceProviders.add(dispatchBinding);
        guidanceProviders.add(stageProvider);
        guidanceCollections.add(taskProvider);
        guidanceProviders.add(stepGuidance);
        SetFactory guidanceSet = new SetFactory(guidanceProviders, guidanceCollections);
        this.guidanceProvider = CachingProvider.of(new BindingFactory(guidanceSet, 24));
        // Collections.emptyList() cannot be modified, so adding a provider here throws
        // UnsupportedOperationException unless the list becomes an ArrayList first.
        List storeProviders = Collections.emptyList();
        List storeCollections = new ArrayList(1);
        storeCollections.add(this.moduleSpec.storeCollection);
        SetFactory storeSet = new SetFactory(storeProviders, storeCollections);
        this.storeProvider = CachingProvider.of(new WrapperFactory(storeSet, 4));
        CachingProvider locationSessions = CachingProvider.of(new PairFactory(this.sessionProvider, this.sessionFactoryProvider, 17));
        WrapperFactory mapLocation = new WrapperFactory(this.mapProvider, 8);
        List locationProviders = new ArrayList(1);
        List locationCollections = new ArrayList(1);
        locationProviders.add(locationSessions);
        locationCollections.add(mapLocation);
        SetFactory locationSet = new SetFactory(locationProviders, locationCollections);
        this.locationProvider = CachingProvider.of(new BindingFactory(locationSet, 26));
        AppGraph controllerGraph = this.parentGraph;
        CachingProvider controllerContext = controllerGraph.contextProvider;
        CachingProvider controllerEngine = CachingProvider.of(new PairFactory(this.engineSource, controllerContext, 12));
        BindingFactory engineController = new BindingFactory(this.engineProvider, 9);
        WrapperFactory mapController = new WrapperFactory(this.mapProvider, 5);
        CachingProvider controllerRoutes = this.moduleSpec.routeHolder;
        this.controllerProvider = CachingProvider.of(new ControllerFactory(controllerGraph.appContext, controllerRoutes, 7));
        WrapperFactory controllerEntry = new WrapperFactory(this.controllerProvider, 6);
        List controllerProviders = new ArrayList(3);
        List controllerCollections = new ArrayList(2);
        controllerCollections.add(this.moduleSpec.controllerCollection);
        controllerProviders.add(controllerEngine);
        controllerProviders.add(engineController);
        controllerCollections.add(mapController);
        controllerProviders.add(controllerEntry);
        SetFactory controllerSet = new SetFactory(controllerProviders, controllerCollections);
        // controllerSet is not wrapped in CachingProvider.of. It reaches syncProvider only through
        // this SetDelegate.
        SetDelegate controllerDelegate = new SetDelegate(controllerSet);
        CachingProvider syncSessions = CachingProvider.of(new PairFactory(this.sessionProvider, this.sessionFactoryProvider, 11));
        List syncProviders = new ArrayList(1);
        // This second list is also an unmodifiable empty list; the sync set has only its session
        // pair.
        List syncCollections = Collections.emptyList();
        syncProviders.add(syncSessions);
        SetFactory syncSet = new SetFactory(syncProviders, syncCollections);
        CachingProvider syncResources = this.parentGraph.resourcesProvider;
        // syncProvider combines the controller set, reached through the delegate, with the session
        // set and the parent resources provider.
        this.syncProvider = CachingProvider.of(new TripleFactory(controllerDelegate, syncSet, syncResources, 11));
        // stateProvider gets a second wrapped view (17, then 15) so the combined set can hold it
        // in its second list.
        CachingProvider stateWrapper = CachingProvider.of(new WrapperFactory(this.stateProvider, 17));
        WrapperFactory stateEntry = new WrapperFactory(stateWrapper, 15);
        WrapperFactory controllerState = new WrapperFactory(this.controllerProvider, 7);
        List combinedProviders = new ArrayList(1);
        List combinedCollections = new ArrayList(1);
        combinedCollections.add(stateEntry);
        combinedProviders.add(controllerState);
        SetFactory combinedSet = new SetFactory(combinedProviders, combinedCollections);
        CachingProvider combinedBinding = CachingProvider.of(new WrapperFactory(combinedSet, 0));
        // combinedProvider pairs the guidance set with the set that holds the state and controller
        // views.
        this.combinedProvider = CachingProvider.of(new PairFactory(this.guidanceProvider, combinedBinding, 24));
        CachingProvider networkSync = CachingProvider.of(new PairFactory(this.networkProvider, this.clockProvider, 5));
        WrapperFactory mapSync = new WrapperFactory(this.mapProvider, 13);
        // This first list is unmodifiable; the navigation set uses only the three entries of its
        // second list.
        List navigationProviders = Collections.emptyList();
        List navigationCollections = new ArrayList(3);
        navigationCollections.add(this.moduleSpec.syncCollection);
        navigationCollections.add(networkSync);
        navigationCollections.add(mapSync);
        SetFactory navigationSet = new SetFactory(navigationProviders, navigationCollections);
        AdsSdkComponent navigationModule = this.moduleSpec;
        CachingProvider navigationContext = navigationModule.adProvider;
        JobScopeFactory navigationScope = this.scope;
        CachingProvider contextNavigation = CachingProvider.of(new TripleFactory(navigationContext, navigationSet, navigationScope, 12));
        AppGraph navigationGraph = this.parentGraph;
        DeviceModule navigationDevice = navigationGraph.deviceModule;
        CachingProvider deviceContext;
        CachingProvider deviceNavigation = CachingProvider.of(new TripleFactory(deviceContext = navigationModule.adProvider, navigationDevice, navigationScope, 10));
        // deviceNavigation is passed to NavigationFactory both on its own and inside
        // deviceContextPair.
        CachingProvider deviceContextPair = CachingProvider.of(new PairFactory(deviceContext, deviceNavigation, 8));
        WiringBinding clockBinding = new WiringBinding(q, navigationGraph.contextProvider, 1);
        List clockProviders = new ArrayList(1);
        List clockCollections = new ArrayList(1);
        clockCollections.add(this.moduleSpec.clockCollection);
        clockProviders.add(clockBinding);
        SetFactory clockSet = new SetFactory(clockProviders, clockCollections);
        CachingProvider clockSetBinding = CachingProvider.of(new BindingFactory(clockSet, 25));
        AdsSdkComponent finalModule = this.moduleSpec;
        CachingProvider navigationState = finalModule.navigationState;
        AppGraph finalGraph = this.parentGraph;
        CachingProvider finalContext = finalGraph.contextProvider;
        // This takes 17 arguments and no trailing integer. Many of them share the CachingProvider
        // type, so swapping two still compiles; the order has to follow NavigationFactory's
        // constructor.
        this.navigationProvider = CachingProvider.of(new NavigationFactory(this.eventProvider, this.alertProvider, navigationState, this.guidanceProvider, finalModule.navigationOptions,
                finalContext, contextNavigation, this.networkProvider, deviceContextPair, deviceNavigation, finalGraph.analyticsProvider, clockSetBinding,
                finalGraph.storageProvider, finalGraph.fileProvider, finalGraph.cacheProvider, finalGraph.timeProvider, this.queueProvider));
    }

    /**
     * Resolves the wired providers into a NavigationBundle. Every cast below throws
     * ClassCastException if a provider yields a different type.
     */
    public final NavigationBundle finish() {
        JobExecutor executor = this.environment;
        // The config and handle come from the executor and are checked before use. The handle is
        // needed by both RouteRequestContext and NavigationCore.
        EngineConfig engineConfig = (EngineConfig) executor.config;
        CommonUtils.checkProvided(engineConfig);
        EngineHandle engineHandle = (EngineHandle) executor.handle;
        CommonUtils.checkProvided(engineHandle);
        // finish() resolves stateProvider, handlerProvider, engineSource, mapProvider,
        // routeProvider, controllerProvider, dispatchProvider and syncProvider, plus module and
        // parent providers; it does not read the other provider fields.
        StateStore stateStore = (StateStore) stateProvider.get();
        HandlerSet handlerSet = (HandlerSet) handlerProvider.get();
        AdsSdkComponent module = this.moduleSpec;
        Observer2 observer = module.root.observer;
        CommonUtils.checkProvided(engineHandle);
        RouteBackend backend = (RouteBackend) module.backendProvider.get();
        TruckProfile truckProfile = executor.truckProfile();
        String name = (String) module.nameProvider.get();
        String sessionName = (String) executor.sessionName;
        RouteRequestContext requestContext = new RouteRequestContext(engineHandle, sessionName, backend, truckProfile, name);
        EngineState engineState = (EngineState) engineSource.get();
        // The core set holds every entry of module.root.listeners, followed by one entry that
        // wraps the contents cache at primary priority, which is checked before use.
        FixedSetBuilder coreListeners = FixedSet.builderWithExpectedSize(2);
        coreListeners.addAll(module.root.listeners);
        ContentsCache contents = (ContentsCache) module.contentsProvider.get();
        Priority primary = Priorities.primary;
        CommonUtils.checkProvided(primary);
        coreListeners.add(new PrioritizedEntry(contents, primary));
        FixedSet coreListenerSet = coreListeners.build();
        ListenerGroup listenerGroup = new ListenerGroup(coreListenerSet);
        NavigationCore core = new NavigationCore(engineConfig, engineHandle, stateStore, handlerSet, observer, requestContext, engineState, listenerGroup);
        Context context = (Context) module.adProvider.get();
        WiringModule wiring = this.wiring;
        ViewHost host = (ViewHost) wiring.host;
        // The host set starts with the listeners that wiring computes from the resolved MapConfig
        // and then adds the route and controller listeners, both at secondary priority.
        FixedSetBuilder hostListenerBuilder = FixedSet.builderWithExpectedSize(3);
        Set hostListeners = wiring.hostListeners((MapConfig) mapProvider.get());
        CommonUtils.checkProvided(hostListeners);
        hostListenerBuilder.addAll(hostListeners);
        RouteListener routeListener = (RouteListener) routeProvider.get();
        Priority secondary = Priorities.secondary;
        hostListenerBuilder.add(new PrioritizedEntry(routeListener, secondary));
        ControllerListener controllerListener = (ControllerListener) controllerProvider.get();
        hostListenerBuilder.add(new PrioritizedEntry(controllerListener, secondary));
        FixedSet hostListenerSet = hostListenerBuilder.build();
        ListenerGroup listenerSet = new ListenerGroup(hostListenerSet);
        DispatchManager dispatchManager = (DispatchManager) dispatchProvider.get();
        AppState appState = (AppState) parentGraph.appStateProvider.get();
        SyncController syncController = (SyncController) syncProvider.get();
        // wiring.host was cast to ViewHost above and is cast again to ActivityHost here; a host
        // that is not an ActivityHost throws ClassCastException.
        ActivityHost activityHost = (ActivityHost) host;
        HostConfig hostConfig = (HostConfig) wiring.config;
        // The argument order must match NavigationBundle's constructor.
        return new NavigationBundle(core, context, activityHost, listenerSet, hostConfig, dispatchManager, appState, syncController);
    }
}
