/*
 * Builds, in its constructor, a graph of provider factories that together assemble the ad
 * settings, presenter, renderers, network adapter and background tasks, drawing most inputs from
 * the parent AppComponent and the passed modules. Each factory receives earlier-built providers as
 * constructor arguments, so the statement order is a dependency order: a provider must be created
 * before anything that takes it. Many intermediate providers, such as the favorites pair, the
 * version join, the dispatcher and the settings context, are shared by several consumers. Some are
 * also grouped into ProviderSet and ProviderMap collections before being handed on. The four
 * accessors at the end read either from this graph or straight from the settings and configs
 * modules.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequestComponentImpl implements ServiceLocator2 {
   /**
    * Refers to this same instance. Because a field initializer sets it, it is already non-null
    * when the constructor body later wraps it with InstanceProvider.from, even though fields
    * assigned after that point are still unset.
    */
   public final AdRequestComponentImpl thisComponent = this;
   public final AppComponent component;
   public final SettingsModule settings;
   public final ConfigsModule configs;
   public final SettingsValueFactory settingsValue;
   public final IndexedFactory settingsIndexed;
   /**
    * Built from the parent's flags provider and returned by getStore. The ad loader, request set,
    * context flags, ad presenter, network assembly and ad task each receive this same provider
    * object.
    */
   public final CachingProvider flagStore;
   public final CachingProvider defaultHandler;
   public final CachingProvider appStateComposite;
   public final AdLoaderFactory adLoader;
   public final ContextWrapperFactory contextFactory;
   public final IndexedFactory settingsLookup;
   public final CachingProvider defaultTimer;
   public final CachingProvider contextComposite;
   public final CachingProvider timerDelegate;
   public final CachingProvider requestConfiguration;
   public final CachingProvider flagDefaults;
   public final ResourceFactory resources;
   /**
    * A LinkFactory joining the scheduled executor with the set dispatcher. The dispatcher settings
    * pair, ad session, both renderer chains, the RTB rewarded renderer, the presenter, the
    * scheduled dispatch, the ad task and the ad settings all take it.
    */
   public final CachingProvider dispatcher;
   /**
    * A SettingsBoundFactory over the settings module and the host context. The cookie handler, the
    * settings reader, the renderer factories, the ad request and the offline settings request all
    * read it.
    */
   public final CachingProvider settingsContext;
   public final HandlerMapFactory handlerMap;
   public final CachingProvider settingsHandler;
   public final CachingProvider requestContext;
   public final SwitchFactory backgroundSwitch;
   public final InstanceProvider favoritesInstance;
   public final CachingProvider favoritesPair;
   public final CachingProvider favoritesDelegate;
   public final CachingProvider appStatePair;
   public final CachingProvider timerTriple;
   public final CachingProvider stateTimerPair;
   public final DelegateFactory requestConfigurationDelegate;
   public final ConfigFactory configValue;
   public final CachingProvider inspectorTriple;
   public final DelegateFactory inspectorDelegate;
   public final SettingsReaderFactory settingsReader;
   public final CachingProvider settingsReaderPair;
   public final CachingProvider dispatcherSettingsPair;
   public final SwitchFactory scheduledSwitch;
   /**
    * Joins version info with a triple of version info, background executor and settings value. It
    * feeds the rendering factory and the rendering assembly, and every ForwardingFactory field
    * named rendering* wraps it with a different integer.
    */
   public final CachingProvider versionJoin;
   public final RenderingFactory rendering;
   public final AssemblyFactory renderingAssembly;
   public final QuadFactory adConfigurationQuad;
   public final PairFactory versionSettingsPair;
   public final PairFactory contextSetPair;
   public final TripleFactory applicationTriple;
   public final SwitchFactory settingsContextSwitch;
   public final SwitchFactory settingsSetSwitch;
   public final SwitchFactory snapshotSwitch;
   public final SwitchFactory contextSwitch;
   public final PairFactory readerPair;
   public final SwitchFactory favoritesSwitch;
   public final TripleFactory executorTriple;
   public final SwitchFactory contextLookup;
   public final SwitchFactory networkSwitch;
   public final TrioFactory uiThreadTrio;
   public final SwitchFactory contextQuery;
   public final ConstantFactory emptyConstant;
   public final LinkFactory eventTrackerLink;
   public final ConstantFactory defaultConstant;
   public final SwitchFactory renderInBrowserSwitch;
   public final SwitchFactory signalCollectorSwitch;
   public final CachingProvider applicationDelegate;
   public final CompositeAdFactory compositeAd;
   public final SwitchFactory contextAccess;
   public final SwitchFactory controllerParamSwitch;
   public final LinkFactory timerHandlerLink;
   public final AdSessionFactory adSession;
   public final CachingProvider resourceSessionPair;
   public final CachingProvider configSet;
   public final SettingsFlagFactory settingsFlag;
   public final CachingProvider emptyState;
   public final CachingProvider adRequest;
   public final TripleFactory thirdPartyRenderer;
   public final QuadFactory rtbRendererRewarded;
   public final CachingProvider contextFlags;
   public final AdPresenterFactory adPresenter;
   public final CachingProvider versionForwarding;
   public final InstanceProvider emptyInstance;
   public final OfflineSignalsFactory offlineSignals;
   public final OfflineRequestFactory offlineRequest;
   /**
    * Returned by getSettings. It can only be built near the end of the constructor because it
    * takes the ad loader, presenter, session, offline request, network adapter, scheduled dispatch
    * and ad task.
    */
   public final CachingProvider adSettings;
   /**
    * configurationLoader, configurationReader, configurationWatcher, configurationCache and
    * configurationSource all wrap the same requestConfiguration provider and differ only in the
    * integer given to DelegateFactory (11, 9, 16, 15 and 12).
    */
   public final DelegateFactory configurationLoader;
   /**
    * Each FixedFactory field (fixedValue, fixedMarker, fixedDefault, fixedFallback, fixedOption,
    * fixedSetting) takes no provider, only an integer: 16, 20, 17, 21, 19 and 18.
    */
   public final FixedFactory fixedValue;
   public final ForwardingFactory renderingForwarder;
   public final DelegateFactory configurationReader;
   /**
    * Like configValue, every ConfigFactory field wraps the configs module with its own integer. Of
    * these fields, only configValue is also placed into a ProviderSet here.
    */
   public final ConfigFactory configOption;
   public final IndexedFactory counterIndexed;
   public final SettingsControllerFactory settingsController;
   public final ForwardingFactory renderingRelay;
   /**
    * favoritesLoader, favoritesSource and favoritesReader each wrap favoritesPair in a
    * DelegateFactory with 2, 0 and 4. The same pair also backs favoritesDelegate (1) and two
    * locals (3 and 5).
    */
   public final CachingProvider favoritesLoader;
   public final DelegateFactory configurationWatcher;
   public final ConfigFactory configEntry;
   public final ConfigFactory configLimit;
   public final ForwardingFactory renderingBridge;
   public final CachingProvider favoritesSource;
   public final DelegateFactory configurationCache;
   public final ConfigFactory configFlag;
   public final FixedFactory fixedMarker;
   public final ConfigFactory configTimeout;
   public final CachingProvider renderingRoute;
   public final CachingProvider favoritesReader;
   /**
    * A third PairFactory over appStatePair and timerTriple, using 9, alongside stateTimerPair (8)
    * and a local link (7) built from the same two providers.
    */
   public final CachingProvider stateTimerBridge;
   public final DelegateFactory configurationSource;
   public final ConfigFactory configMode;
   public final FixedFactory fixedDefault;
   public final CachingProvider resourceSessionDelegate;
   /**
    * Forwards a ProviderSet that has no single providers and two collection providers: a
    * requestConfiguration delegate and a configs entry.
    */
   public final CachingProvider configSetForwarder;
   public final ConfigFactory configDefault;
   public final FixedFactory fixedFallback;
   public final ConfigFactory configField;
   /**
    * Forwards a ProviderSet whose only member is one collection provider reading the configs
    * module.
    */
   public final CachingProvider configListForwarder;
   public final FixedFactory fixedOption;
   public final FixedFactory fixedSetting;

   /**
    * Wires every field from the parent component, the two modules and the three instance
    * arguments. SelfModule goes only into the request context composite, favorites only into
    * favoritesInstance, and controllerParam only into a switch in the request provider set.
    */
   public AdRequestComponentImpl(AppComponent component, ConfigsModule configs, SettingsModule settings, SelfModule self, Favorites favorites, ControllerParam controllerParam) {
      this.component = component;
      this.settings = settings;
      this.configs = configs;
      this.settingsValue = new SettingsValueFactory(settings);
      // settingsIndexed and settingsLookup (below) both index the same settingsValue factory, with
      // 28 and 27.
      this.settingsIndexed = new IndexedFactory(this.settingsValue, 28);
      CachingProvider flags = component.flagsProvider;
      this.flagStore = CachingProvider.of(new SwitchFactory(flags, 28));
      this.defaultHandler = CachingProvider.of(DefaultHandlerFactory.INSTANCE);
      // The ad loader, the listener triple, appStatePair and the rendering assembly all share this
      // composite.
      this.appStateComposite = CachingProvider.of(new CompositeFactory(component.appStateProvider, component.backgroundExecutorProvider, this.settingsValue, this.defaultHandler, this.settingsIndexed, 5));
      ContextProvider context;
      ExecutorProvider executor;
      // The inline assignments capture the parent's context and executor providers into locals
      // that later statements reuse; the same pattern recurs throughout the constructor.
      this.adLoader = new AdLoaderFactory(component.adLoaderConfigProvider, context = component.contextProvider, executor = component.executorProvider, this.settingsValue, this.settingsIndexed, this.flagStore, this.appStateComposite);
      this.contextFactory = new ContextWrapperFactory(context);
      settingsLookup = new IndexedFactory(this.settingsValue, 27);
      defaultTimer = CachingProvider.of(DefaultTimerFactory.INSTANCE);
      // The signals renderer, favoritesPair and the render pipeline all receive this composite, so
      // the three of them share one provider object.
      contextComposite = CachingProvider.of(new CompositeFactory(context, this.contextFactory, executor, settingsLookup, defaultTimer, 4));
      CachingProvider signals = CachingProvider.of(SignalsFactory.INSTANCE);
      CachingProvider renderer = CachingProvider.of(RendererFactory.INSTANCE);
      int mapTag = ProviderMap.TAG;
      // Keyed by FeatureKey rather than by string. The expected size of 2 matches the two puts
      // that follow.
      AbstractMap featureMap = ObservableFactory.newMapWithExpectedSize(2);
      FeatureKey signalsKey = FeatureKey.SIGNALS;
      // A value is checked with requireNonNull before going into a map whenever it is not a
      // freshly constructed factory; the new handler factories are inserted unchecked.
      CommonUtils.requireNonNull(signals, "provider");
      featureMap.put(signalsKey, signals);
      FeatureKey rendererKey = FeatureKey.RENDERER;
      CommonUtils.requireNonNull(renderer, "provider");
      featureMap.put(rendererKey, renderer);
      ProviderMap featureProviders = new ProviderMap(featureMap);
      SignalsRendererFactory signalsRenderer = new SignalsRendererFactory(contextComposite, featureProviders);
      // Ends up in the collection list of the dispatch set, not among its single providers.
      CachingProvider signalsRendererDelegate = CachingProvider.of(new DelegateFactory(signalsRenderer, 6));
      int setTag = ProviderSet.TAG;
      // Two single providers and no collection providers; listenerTriple then combines this set
      // with app state and version info.
      List listeners = new ArrayList<>(2);
      List noListenerCollections = Collections.emptyList();
      listeners.add(PrimaryListenerFactory.INSTANCE);
      listeners.add(SecondaryListenerFactory.INSTANCE);
      ProviderSet listenerSet = new ProviderSet(listeners, noListenerCollections);
      CachingProvider versionInfo = this.component.versionInfoProvider;
      CachingProvider listenerTriple = CachingProvider.of(new TripleFactory(this.appStateComposite, listenerSet, versionInfo, 18));
      List timerListeners = new ArrayList<>(1);
      List noTimerCollections = Collections.emptyList();
      timerListeners.add(TimerListenerFactory.INSTANCE);
      ProviderSet timerListenerSet = new ProviderSet(timerListeners, noTimerCollections);
      // Wraps defaultTimer. Both timerListenerPair and timerTriple depend on it, so it must be
      // built before either of them.
      this.timerDelegate = CachingProvider.of(new DelegateFactory(defaultTimer, 24));
      CachingProvider timerListenerPair = CachingProvider.of(new PairFactory(timerListenerSet, this.timerDelegate, 21));
      CachingProvider listenerPair = CachingProvider.of(new PairFactory(listenerTriple, timerListenerPair, 10));
      AppComponent root = this.component;
      CachingProvider requestConfig = root.requestConfigurationProvider;
      // Pairs the root request configuration with the ad loader configuration. Many later
      // DelegateFactory wrappers, fields and locals alike, reuse this one cached pair.
      this.requestConfiguration = CachingProvider.of(new PairFactory(requestConfig, root.adLoaderConfigProvider, 13));
      DelegateFactory requestConfigurationHandler = new DelegateFactory(this.requestConfiguration, 17);
      this.flagDefaults = CachingProvider.of(FlagDefaultsFactory.INSTANCE);
      ContextWrapperFactory contextWrapper = new ContextWrapperFactory(root.contextProvider);
      resources = new ResourceFactory(contextWrapper, root.resourcesProvider);
      ResourceOptOutFactory resourceOptOut = new ResourceOptOutFactory(resources, root.contentOptOutProvider);
      // Completes a chain of context wrapper, resources, content opt-out and flag defaults, which
      // is then cached as a delegate. The resources field is reused later by the resource session.
      FlagResourceFactory flagResource = new FlagResourceFactory(this.flagDefaults, resourceOptOut);
      CachingProvider flagResourceDelegate = CachingProvider.of(new DelegateFactory(flagResource, 27));
      // The interleaved adds fill two separate lists, so each keeps its own order: the providers
      // list holds listenerPair then flagResourceDelegate, and the collections list holds
      // signalsRendererDelegate then requestConfigurationHandler.
      List dispatchProviders = new ArrayList<>(2);
      List dispatchCollections = new ArrayList<>(2);
      dispatchCollections.add(signalsRendererDelegate);
      dispatchProviders.add(listenerPair);
      dispatchCollections.add(requestConfigurationHandler);
      dispatchProviders.add(flagResourceDelegate);
      ProviderSet dispatchSet = new ProviderSet(dispatchProviders, dispatchCollections);
      SetDispatcherFactory setDispatcher = new SetDispatcherFactory(dispatchSet);
      AppComponent parent = this.component;
      CachingProvider scheduledExecutor = parent.scheduledExecutorProvider;
      // Needs setDispatcher and therefore the whole dispatch set, so it cannot move above the
      // listener, signals and flag resource chains.
      this.dispatcher = CachingProvider.of(new LinkFactory(scheduledExecutor, setDispatcher, 5));
      SettingHandlerFactory npaHandler = new SettingHandlerFactory(parent.measurementNpaProvider, 14);
      SettingHandlerFactory serverDataHandler = new SettingHandlerFactory(parent.inspectorProvider, 11);
      // Holds two keyed handlers, for the measurement NPA and the inspector server data.
      // HandlerMapFactory later pairs this map with the seven-entry map below.
      AbstractMap primaryHandlers = ObservableFactory.newMapWithExpectedSize(2);
      primaryHandlers.put("setAppMeasurementNPA", npaHandler);
      primaryHandlers.put("setInspectorServerData", serverDataHandler);
      ProviderMap primaryHandlerMap = new ProviderMap(primaryHandlers);
      AppComponent host = this.component;
      ContextProvider hostContext = host.contextProvider;
      // Assigned here rather than with the other fields because the cookie handler on the next
      // line takes it.
      this.settingsContext = CachingProvider.of(new SettingsBoundFactory(settings, hostContext, 1));
      SettingHandlerFactory cookieHandler = new SettingHandlerFactory(this.settingsContext, 15);
      SettingHandlerFactory renderInBrowserHandler = new SettingHandlerFactory(host.renderInBrowserProvider, 13);
      ContentOptOutProvider contentOptOut;
      // contentOptOut is captured inline and reused by the vertical handler, just as the captured
      // inspector is shared by the gesture and test mode handlers.
      CachingProvider contentUrlHandler = CachingProvider.of(new SettingHandlerFactory(contentOptOut = host.contentOptOutProvider, 8));
      SettingHandlerFactory contentVerticalHandler = new SettingHandlerFactory(contentOptOut, 9);
      SettingHandlerFactory consentConfigHandler = new SettingHandlerFactory(host.contextProvider, 12);
      CachingProvider inspector;
      SettingHandlerFactory gestureHandler = new SettingHandlerFactory(inspector = host.inspectorProvider, 10);
      SettingHandlerFactory testModeHandler = new SettingHandlerFactory(inspector, 16);
      // The expected size of 7 matches the seven keyed puts that follow.
      AbstractMap secondaryHandlers = ObservableFactory.newMapWithExpectedSize(7);
      secondaryHandlers.put("setCookie", cookieHandler);
      secondaryHandlers.put("setRenderInBrowser", renderInBrowserHandler);
      // contentUrlHandler is the only CachingProvider value in this map; the other values are fresh
      // factories.
      CommonUtils.requireNonNull(contentUrlHandler, "provider");
      secondaryHandlers.put("contentUrlOptedOutSetting", contentUrlHandler);
      secondaryHandlers.put("contentVerticalOptedOutSetting", contentVerticalHandler);
      secondaryHandlers.put("setAppMeasurementConsentConfig", consentConfigHandler);
      secondaryHandlers.put("setInspectorGesture", gestureHandler);
      secondaryHandlers.put("setTestMode", testModeHandler);
      ProviderMap secondaryHandlerMap = new ProviderMap(secondaryHandlers);
      handlerMap = new HandlerMapFactory(primaryHandlerMap, secondaryHandlerMap);
      AppComponent outer = this.component;
      CachingProvider webView = outer.webViewProvider;
      CachingProvider clock;
      // The clock is captured here and only used later, by timerTriple.
      RequestContextFactory requestContextFactory = new RequestContextFactory(webView, outer.requestQueueProvider, outer.analyticsProvider, clock = outer.clockProvider);
      CachingProvider handler = this.defaultHandler;
      // The same SettingsBoundFactory class as settingsContext, but bound to defaultHandler with 0
      // instead of the host context with 1. The request context, recursive renderer, presenter and
      // ad settings take it.
      settingsHandler = CachingProvider.of(new SettingsBoundFactory(settings, handler, 0));
      CachingProvider versionInfoSource;
      // Combines the SelfModule with version info, the request context factory, settingsHandler
      // and the logger. The ad request, recursive renderer and presenter all take it, and
      // versionInfoSource is captured for the version triple and join.
      this.requestContext = CachingProvider.of(new CompositeFactory(self, versionInfoSource = outer.versionInfoProvider, requestContextFactory, settingsHandler, outer.loggerProvider));
      ContextProvider outerContext;
      BackgroundExecutorProvider backgroundExecutor;
      // Cached so that backgroundSwitch and the rendering assembly share one link of context and
      // background executor.
      CachingProvider backgroundLink = CachingProvider.of(new LinkFactory(outerContext = outer.contextProvider, backgroundExecutor = outer.backgroundExecutorProvider, 4));
      backgroundSwitch = new SwitchFactory(backgroundLink, 23);
      this.favoritesInstance = InstanceProvider.of(favorites);
      this.favoritesPair = CachingProvider.of(new PairFactory(contextComposite, this.favoritesInstance, 5));
      favoritesDelegate = CachingProvider.of(new DelegateFactory(this.favoritesPair, 1));
      CachingProvider appState = this.appStateComposite;
      appStatePair = CachingProvider.of(new PairFactory(appState, outer.appStateProvider, 6));
      // Uses the clock and background executor captured earlier, together with timerDelegate.
      timerTriple = CachingProvider.of(new TripleFactory(this.timerDelegate, clock, backgroundExecutor, 21));
      stateTimerPair = CachingProvider.of(new PairFactory(appStatePair, timerTriple, 8));
      requestConfigurationDelegate = new DelegateFactory(this.requestConfiguration, 10);
      configValue = new ConfigFactory(configs, 2);
      SettingsValueFactory valueFactory = this.settingsValue;
      // Two delegates read this triple: inspectorDelegate (20) here and inspectorHandler (19) in
      // the adapter set.
      inspectorTriple = CachingProvider.of(new TripleFactory(outer.inspectorProvider, valueFactory, handler, 19));
      inspectorDelegate = new DelegateFactory(inspectorTriple, 20);
      CachingProvider reader = this.settingsContext;
      settingsReader = new SettingsReaderFactory(reader);
      // Pairs settingsContext with a reader built on that same provider; readerPair later pairs
      // the reader with this pair again.
      settingsReaderPair = CachingProvider.of(new PairFactory(reader, settingsReader, 19));
      dispatcherSettingsPair = CachingProvider.of(new PairFactory(this.dispatcher, reader, 18));
      scheduledSwitch = new SwitchFactory(outer.scheduledExecutorProvider, 8);
      CachingProvider versionTriple = CachingProvider.of(new TripleFactory(versionInfoSource, backgroundExecutor, valueFactory, 8));
      // The version triple already contains version info, so the join receives versionInfoSource
      // both directly and through the triple.
      versionJoin = CachingProvider.of(new JoinFactory(versionInfoSource, versionTriple, 7));
      rendering = new RenderingFactory(versionJoin);
      renderingAssembly = new AssemblyFactory(rendering, outer.activityTrackerProvider, versionJoin, backgroundLink, valueFactory, appState, 8);
      adConfigurationQuad = new QuadFactory(outer.adConfigurationProvider, valueFactory, outerContext, outer.signalCollectorProvider, 18);
      versionSettingsPair = new PairFactory(versionInfoSource, valueFactory, 24);
      // A set with settingsIndexed as its only single provider; contextSetPair and
      // settingsSetSwitch both take it.
      List indexedList = new ArrayList<>(1);
      List noIndexedCollections = Collections.emptyList();
      indexedList.add(this.settingsIndexed);
      ProviderSet indexedSet = new ProviderSet(indexedList, noIndexedCollections);
      AppComponent base = this.component;
      ContextProvider baseContext = base.contextProvider;
      contextSetPair = new PairFactory(baseContext, indexedSet, 28);
      CachingProvider application;
      // application is captured for applicationDelegate and compositeAd, which receives both the
      // raw provider and its delegate.
      applicationTriple = new TripleFactory(application = base.applicationProvider, base.cacheProvider, base.userAgentProvider, 28);
      CachingProvider settingsSource = this.settingsContext;
      settingsContextSwitch = new SwitchFactory(settingsSource, 10);
      settingsSetSwitch = new SwitchFactory(indexedSet, 3);
      SettingsSnapshotFactory snapshot = new SettingsSnapshotFactory(settings);
      snapshotSwitch = new SwitchFactory(snapshot, 14);
      ContextProvider sharedContext;
      // sharedContext is the parent context provider. Many switches, trios and links below take
      // it, each with a different integer.
      contextSwitch = new SwitchFactory(sharedContext = base.contextProvider, 9);
      readerPair = new PairFactory(settingsReader, settingsReaderPair, 29);
      favoritesSwitch = new SwitchFactory(this.favoritesInstance, 15);
      SettingsValueFactory sharedValue = this.settingsValue;
      ExecutorProvider baseExecutor;
      executorTriple = new TripleFactory(sharedValue, baseExecutor = base.executorProvider, base.backgroundExecutorProvider, 29);
      contextLookup = new SwitchFactory(sharedContext, 5);
      // Cached before being switched, so only networkSwitch sees it through the same pair.
      CachingProvider networkPair = CachingProvider.of(new PairFactory(base.networkStatusProvider, sharedContext, 17));
      networkSwitch = new SwitchFactory(networkPair, 2);
      uiThreadTrio = new TrioFactory(sharedContext, baseExecutor, base.uiThreadProvider, 5);
      contextQuery = new SwitchFactory(sharedContext, 17);
      emptyConstant = new ConstantFactory(24);
      eventTrackerLink = new LinkFactory(base.eventTrackerProvider, sharedContext, 1);
      defaultConstant = new ConstantFactory(23);
      renderInBrowserSwitch = new SwitchFactory(base.renderInBrowserProvider, 13);
      CachingProvider signalCollector;
      signalCollectorSwitch = new SwitchFactory(signalCollector = base.signalCollectorProvider, 4);
      applicationDelegate = CachingProvider.of(new DelegateFactory(application, 29));
      IndexedFactory indexedValue = this.settingsIndexed;
      CachingProvider scheduled;
      compositeAd = new CompositeAdFactory(scheduled = base.scheduledExecutorProvider, indexedValue, base.deviceInfoProvider, settingsSource, sharedValue, applicationDelegate, application, base.packageInfoProvider, 2);
      contextAccess = new SwitchFactory(sharedContext, 16);
      InstanceProvider controllerParamInstance = InstanceProvider.of(controllerParam);
      controllerParamSwitch = new SwitchFactory(controllerParamInstance, 6);
      // Links the default timer with the default handler; both are cached, so this link reuses
      // their single provider objects.
      timerHandlerLink = new LinkFactory(defaultTimer, this.defaultHandler, 0);
      // These locals, through fixedConstant, go only into the request provider set and are not
      // stored in fields.
      TrioFactory cookieTrio = new TrioFactory(base.cookieManagerProvider, sharedValue, indexedValue, 1);
      SwitchFactory inspectorSwitch = new SwitchFactory(base.inspectorProvider, 12);
      CompositeFactory scheduledComposite = new CompositeFactory(scheduled, indexedValue, settingsSource, sharedValue, base.adLoaderConfigProvider, 11);
      SwitchFactory valueSwitch = new SwitchFactory(sharedValue, 11);
      TrioFactory signalTrio = new TrioFactory(sharedContext, signalCollector, scheduled, 0);
      PairFactory storagePair = new PairFactory(sharedValue, base.storageProvider, 25);
      SwitchFactory contextEntry = new SwitchFactory(sharedContext, 1);
      TrioFactory executorTrio = new TrioFactory(sharedContext, sharedValue, baseExecutor, 4);
      ConstantFactory fixedConstant = new ConstantFactory(21);
      // 36 single providers and one collection provider
      ProviderSetBuilder builder = new ProviderSetBuilder(36, 1);
      // scheduledSwitch is the one entry added through addAll, so it is the collection provider in
      // the builder's counts. The add calls that follow include two parent providers taken as they
      // are.
      builder.addAll(scheduledSwitch);
      builder.add(renderingAssembly);
      builder.add(adConfigurationQuad);
      builder.add(versionSettingsPair);
      builder.add(contextSetPair);
      builder.add(applicationTriple);
      builder.add(settingsContextSwitch);
      builder.add(settingsSetSwitch);
      builder.add(snapshotSwitch);
      builder.add(contextSwitch);
      builder.add(readerPair);
      builder.add(favoritesSwitch);
      builder.add(executorTriple);
      builder.add(contextLookup);
      builder.add(networkSwitch);
      builder.add(uiThreadTrio);
      builder.add(this.component.adConfigurationProvider);
      builder.add(contextQuery);
      builder.add(this.component.adListenerProvider);
      builder.add(emptyConstant);
      builder.add(eventTrackerLink);
      builder.add(defaultConstant);
      builder.add(renderInBrowserSwitch);
      builder.add(signalCollectorSwitch);
      builder.add(compositeAd);
      builder.add(contextAccess);
      builder.add(controllerParamSwitch);
      builder.add(timerHandlerLink);
      builder.add(cookieTrio);
      builder.add(inspectorSwitch);
      builder.add(scheduledComposite);
      builder.add(valueSwitch);
      builder.add(signalTrio);
      builder.add(storagePair);
      builder.add(contextEntry);
      builder.add(executorTrio);
      builder.add(fixedConstant);
      // requestSet is the only consumer of this set.
      ProviderSet requestProviders = builder.build();
      AppComponent core = this.component;
      ContextProvider coreContext = core.contextProvider;
      RequestSetFactory requestSet = new RequestSetFactory(coreContext, requestProviders, this.flagStore, core.analyticsProvider);
      ContentOptOutProvider coreOptOut;
      // coreOptOut is captured inline because the resource session and its pair take the same
      // opt-out provider.
      adSession = new AdSessionFactory(this.dispatcher, core.executorProvider, settingsReader, this.contextFactory, settingsReaderPair, dispatcherSettingsPair, coreOptOut = core.contentOptOutProvider, defaultTimer, requestSet, this.settingsValue);
      ResourceSessionFactory resourceSession = new ResourceSessionFactory(core.contextProvider, adSession, this.flagDefaults, resources, coreOptOut);
      // Shared by resourceSessionLink (25) and the resourceSessionDelegate field (26).
      resourceSessionPair = CachingProvider.of(new PairFactory(resourceSession, coreOptOut, 22));
      CachingProvider resourceSessionLink = CachingProvider.of(new DelegateFactory(resourceSessionPair, 25));
      // Five single providers and two collection providers, matching the capacity hints. The set
      // goes, with the configs module, into configSet, which the presenter takes.
      List configProviders = new ArrayList<>(5);
      List configCollections = new ArrayList<>(2);
      configProviders.add(backgroundSwitch);
      configProviders.add(favoritesDelegate);
      configProviders.add(stateTimerPair);
      configCollections.add(requestConfigurationDelegate);
      configCollections.add(configValue);
      configProviders.add(inspectorDelegate);
      configProviders.add(resourceSessionLink);
      ProviderSet configProviderSet = new ProviderSet(configProviders, configCollections);
      configSet = CachingProvider.of(new ConfigSetFactory(configs, configProviderSet, 1));
      // Used both by the ad request and by the recursive renderer.
      settingsFlag = new SettingsFlagFactory(settings);
      emptyState = CachingProvider.of(EmptyStateFactory.INSTANCE);
      AppComponent source = this.component;
      ExecutorProvider sourceExecutor = source.executorProvider;
      // Needs requestContext, settingsContext, settingsFlag and emptyState, so it comes after all
      // of them.
      adRequest = CachingProvider.of(new AdRequestFactory(this.requestContext, sourceExecutor, rendering, source.activityTrackerProvider, this.settingsContext, settingsFlag, emptyState, source.versionInfoProvider, source.networkStatusProvider, 4));
      InstanceProvider selfInstance = InstanceProvider.from(this.thisComponent);
      CachingProvider rendererSettings = this.settingsContext;
      AppComponent graph = this.component;
      CachingProvider session = graph.sessionProvider;
      TripleFactory thirdPartySession = new TripleFactory(rendererSettings, session, selfInstance, 27);
      CachingProvider dispatch = this.dispatcher;
      CachingProvider renderingSource;
      // The third-party and rewarded chains share the dispatcher and rendering source. They differ
      // in the renderer provider and in the session triple, built with 27 and with 26.
      RendererChainFactory thirdPartyChain = new RendererChainFactory(dispatch, renderingSource = graph.renderingProvider, graph.rendererConfigProvider, thirdPartySession);
      TripleFactory rewardedSession = new TripleFactory(rendererSettings, graph.sessionProvider, selfInstance, 26);
      RendererChainFactory rewardedChain = new RendererChainFactory(dispatch, renderingSource, graph.rewardedRendererProvider, rewardedSession);
      SettingsValueFactory rendererValue = this.settingsValue;
      // Combines both chains with the settings value; this triple is what the map registers under
      // ThirdPartyRenderer.
      this.thirdPartyRenderer = new TripleFactory(thirdPartyChain, rewardedChain, rendererValue, 16);
      RewardedSettingsFactory rewardedSettings = new RewardedSettingsFactory(rendererSettings, selfInstance);
      RewardedConfigFactory rewardedConfig = new RewardedConfigFactory(applicationDelegate);
      this.rtbRendererRewarded = new QuadFactory(dispatch, renderingSource, rewardedSettings, rewardedConfig, 12);
      // Cached and then passed into the render pipeline; it reads the shared flagStore.
      contextFlags = CachingProvider.of(new TripleFactory(graph.contextProvider, graph.scheduledExecutorProvider, this.flagStore, 1));
      ForwardingFactory mediation = new ForwardingFactory(graph.mediationProvider, 16);
      // Cached so that firstPartyRenderer gets a single pipeline object; it includes mediation
      // forwarded with 16.
      CachingProvider pipeline = CachingProvider.of(new RenderPipelineFactory(rendererSettings, graph.networkStatusProvider, contextFlags, graph.executorProvider, contextComposite, mediation, graph.timeoutProvider, 1));
      RenderPipelineFactory firstPartyRenderer = new RenderPipelineFactory(rendererSettings, graph.executorProvider, rendererValue, graph.sessionProvider, selfInstance, pipeline, graph.timeoutProvider, 5);
      SettingsLimitFactory settingsLimit = new SettingsLimitFactory(settings);
      ConfigValueFactory configValues = new ConfigValueFactory(configs);
      // Built from the ad loader configuration, settings limit and flag, config values, request
      // context and settingsHandler.
      AssemblyFactory recursiveRenderer = new AssemblyFactory(graph.adLoaderConfigProvider, settingsLimit, configValues, settingsFlag, this.requestContext, settingsHandler, 7);
      // Four keyed renderers are wrapped by a SettingHandlerFactory with 26, cached, and handed to
      // the presenter.
      AbstractMap rendererMap = ObservableFactory.newMapWithExpectedSize(4);
      TripleFactory thirdParty = this.thirdPartyRenderer;
      // thirdPartyRenderer and rtbRendererRewarded are read back from fields and checked, while
      // the first-party and recursive renderers are new locals put in unchecked.
      CommonUtils.requireNonNull(thirdParty, "provider");
      rendererMap.put("ThirdPartyRenderer", thirdParty);
      QuadFactory rtbRewarded = this.rtbRendererRewarded;
      CommonUtils.requireNonNull(rtbRewarded, "provider");
      rendererMap.put("RtbRendererRewarded", rtbRewarded);
      rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
      rendererMap.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap rendererProviders = new ProviderMap(rendererMap);
      CachingProvider rendererHandler = CachingProvider.of(new SettingHandlerFactory(rendererProviders, 26));
      AppComponent owner = this.component;
      ContextProvider ownerContext = owner.contextProvider;
      // Needs configSet, adRequest and rendererHandler, so it can only be built after all three.
      adPresenter = new AdPresenterFactory(ownerContext, this.dispatcher, this.requestContext, configSet, adRequest, owner.loggerProvider, rendererHandler, owner.scheduledExecutorProvider, settingsHandler, this.flagStore);
      ForwardingFactory renderingStep = new ForwardingFactory(versionJoin, 5);
      CachingProvider favoritesStep = CachingProvider.of(new DelegateFactory(this.favoritesPair, 3));
      // Holds two single providers: a rendering step forwarded from versionJoin with 5, and a
      // favorites step with 3.
      List versionProviders = new ArrayList<>(2);
      List noVersionCollections = Collections.emptyList();
      versionProviders.add(renderingStep);
      versionProviders.add(favoritesStep);
      ProviderSet versionSet = new ProviderSet(versionProviders, noVersionCollections);
      versionForwarding = CachingProvider.of(new ForwardingFactory(versionSet, 29));
      // The empty instance is passed to adSettings in the position after versionForwarding.
      emptyInstance = InstanceProvider.NONE;
      AppComponent upstream = this.component;
      ContextProvider upstreamContext = upstream.contextProvider;
      ContextStorageFactory contextStorage = new ContextStorageFactory(upstreamContext);
      // offlineSignals is shared by the offline composite and by the limiter quad further down.
      offlineSignals = new OfflineSignalsFactory(upstream.offlineSignalsProvider);
      ContextProvider networkContext;
      // The offline request and the network request share this composite, and networkContext is
      // captured for both.
      CompositeFactory offlineComposite = new CompositeFactory(networkContext = upstream.contextProvider, upstream.consentProvider, offlineSignals, upstream.webViewFactoryProvider, upstream.flagsProvider, 6);
      offlineRequest = new OfflineRequestFactory(contextStorage, offlineComposite, upstream.flagsProvider, networkContext, upstream.executorProvider);
      SettingsRequestFactory settingsRequest = new SettingsRequestFactory(this.settingsContext);
      NetworkRequestFactory networkRequest = new NetworkRequestFactory(settingsRequest, offlineComposite);
      AssemblyFactory networkAssembly = new AssemblyFactory(networkContext, this.settingsValue, networkRequest, upstream.scheduledExecutorProvider, this.flagDefaults, this.flagStore, 4);
      AbstractMap networkMap = ObservableFactory.newMapWithExpectedSize(1);
      networkMap.put("Network", networkAssembly);
      // The single Network entry goes into a LazyProviderMap, unlike the other maps here, which
      // use ProviderMap.
      LazyProviderMap networkProviders = new LazyProviderMap(networkMap);
      ForwardingFactory renderingLink = new ForwardingFactory(versionJoin, 4);
      CachingProvider favoritesLink = CachingProvider.of(new DelegateFactory(this.favoritesPair, 5));
      AppComponent deps = this.component;
      ContextProvider depsContext = deps.contextProvider;
      CachingProvider cacheAssembly = CachingProvider.of(new AssemblyFactory(depsContext, this.settingsValue, deps.executorProvider, deps.contentOptOutProvider, deps.cacheProvider, deps.flagsProvider, 0));
      CachingProvider cacheForwarding = CachingProvider.of(new ForwardingFactory(cacheAssembly, 15));
      CachingProvider stateTimerLink = CachingProvider.of(new PairFactory(appStatePair, timerTriple, 7));
      DelegateFactory configurationHandler = new DelegateFactory(this.requestConfiguration, 13);
      ConfigFactory configEntryValue = new ConfigFactory(configs, 11);
      DelegateFactory inspectorHandler = new DelegateFactory(inspectorTriple, 19);
      EventFactory events = new EventFactory(deps.contextProvider, deps.eventTrackerProvider);
      CachingProvider eventsDelegate = CachingProvider.of(new DelegateFactory(events, 23));
      // Six single providers and two collection providers, again matching the capacity hints. The
      // layout mirrors the config provider set, but cacheForwarding and eventsDelegate replace the
      // background switch and the resource session link.
      List adapterProviders = new ArrayList<>(6);
      List adapterCollections = new ArrayList<>(2);
      adapterProviders.add(renderingLink);
      adapterProviders.add(favoritesLink);
      adapterProviders.add(cacheForwarding);
      adapterProviders.add(stateTimerLink);
      adapterCollections.add(configurationHandler);
      adapterCollections.add(configEntryValue);
      adapterProviders.add(inspectorHandler);
      adapterProviders.add(eventsDelegate);
      ProviderSet adapterSet = new ProviderSet(adapterProviders, adapterCollections);
      // networkAdapter and adTask both take this one factory.
      ListenerSetFactory listenerSetFactory = new ListenerSetFactory(adapterSet);
      NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(networkProviders, listenerSetFactory);
      AppComponent app = this.component;
      ContextProvider appContext = app.contextProvider;
      CachingProvider scheduledSource;
      // A scheduled chain of context and executor, task and dispatcher; the scheduled executor is
      // captured for the background context too.
      ScheduledContextFactory scheduledContext = new ScheduledContextFactory(appContext, scheduledSource = app.scheduledExecutorProvider);
      ScheduledTaskFactory scheduledTask = new ScheduledTaskFactory(scheduledContext);
      CachingProvider dispatchSource = this.dispatcher;
      ScheduledDispatchFactory scheduledDispatch = new ScheduledDispatchFactory(scheduledTask, dispatchSource);
      ContextProvider taskContext;
      // The background context and the limiter quad, built over the HTTP client, request limiter
      // and offline signals, feed the background task.
      BackgroundContextFactory backgroundContext = new BackgroundContextFactory(taskContext = app.contextProvider, scheduledSource);
      QuadFactory limiter = new QuadFactory(taskContext, app.httpClientProvider, app.requestLimiterProvider, offlineSignals, 13);
      BackgroundTaskFactory backgroundTask = new BackgroundTaskFactory(backgroundContext, limiter);
      SettingsValueFactory taskValue = this.settingsValue;
      CachingProvider taskDispatch;
      AdTaskFactory adTask = new AdTaskFactory(listenerSetFactory, backgroundTask, taskDispatch = dispatchSource, taskValue, app.executorProvider, app.flagsProvider, this.flagStore, taskContext);
      // Must follow adTask, scheduledDispatch, networkAdapter, offlineRequest and adPresenter, all
      // of which it takes.
      adSettings = CachingProvider.of(new AdSettingsFactory(this.adLoader, taskValue, taskDispatch, handlerMap, adPresenter, versionForwarding, emptyInstance, offlineRequest, adSession, networkAdapter, settingsHandler, scheduledDispatch, adTask, 2));
      CachingProvider configuration = this.requestConfiguration;
      // From here on, each assignment creates a standalone field; none of these is passed into
      // another factory in this constructor.
      configurationLoader = new DelegateFactory(configuration, 11);
      fixedValue = new FixedFactory(16);
      CachingProvider joined = versionJoin;
      renderingForwarder = new ForwardingFactory(joined, 1);
      configurationReader = new DelegateFactory(configuration, 9);
      configOption = new ConfigFactory(configs, 5);
      // The counter singleton is cached and then indexed with 26.
      CachingProvider counter = CachingProvider.of(CounterFactory.INSTANCE);
      counterIndexed = new IndexedFactory(counter, 26);
      settingsController = new SettingsControllerFactory(settings);
      renderingRelay = new ForwardingFactory(joined, 2);
      CachingProvider pairedFavorites = this.favoritesPair;
      favoritesLoader = CachingProvider.of(new DelegateFactory(pairedFavorites, 2));
      configurationWatcher = new DelegateFactory(configuration, 16);
      configEntry = new ConfigFactory(configs, 4);
      configLimit = new ConfigFactory(configs, 10);
      renderingBridge = new ForwardingFactory(joined, 0);
      favoritesSource = CachingProvider.of(new DelegateFactory(pairedFavorites, 0));
      configurationCache = new DelegateFactory(configuration, 15);
      configFlag = new ConfigFactory(configs, 1);
      fixedMarker = new FixedFactory(20);
      configTimeout = new ConfigFactory(configs, 13);
      renderingRoute = CachingProvider.of(new ForwardingFactory(joined, 3));
      favoritesReader = CachingProvider.of(new DelegateFactory(pairedFavorites, 4));
      stateTimerBridge = CachingProvider.of(new PairFactory(appStatePair, timerTriple, 9));
      configurationSource = new DelegateFactory(configuration, 12);
      configMode = new ConfigFactory(configs, 6);
      this.fixedDefault = new FixedFactory(17);
      this.resourceSessionDelegate = CachingProvider.of(new DelegateFactory(resourceSessionPair, 26));
      DelegateFactory configurationEntry = new DelegateFactory(configuration, 14);
      ConfigFactory configSelector = new ConfigFactory(configs, 12);
      // No single providers and two collection providers: a requestConfiguration delegate using 14
      // and a configs entry using 12.
      List emptyConfigProviders = Collections.emptyList();
      List configSelectors = new ArrayList<>(2);
      configSelectors.add(configurationEntry);
      configSelectors.add(configSelector);
      ProviderSet configSelectorSet = new ProviderSet(emptyConfigProviders, configSelectors);
      this.configSetForwarder = CachingProvider.of(new ForwardingFactory(configSelectorSet, 28));
      this.configDefault = new ConfigFactory(configs, 0);
      this.fixedFallback = new FixedFactory(21);
      this.configField = new ConfigFactory(configs, 3);
      // The only member of the option set, added as a collection provider.
      ConfigFactory configOptionValue = new ConfigFactory(configs, 8);
      List emptyOptionProviders = Collections.emptyList();
      List optionCollections = new ArrayList<>(1);
      optionCollections.add(configOptionValue);
      ProviderSet optionSet = new ProviderSet(emptyOptionProviders, optionCollections);
      this.configListForwarder = CachingProvider.of(new ForwardingFactory(optionSet, 22));
      this.fixedOption = new FixedFactory(19);
      this.fixedSetting = new FixedFactory(18);
   }

   /**
    * Returns the adOptions value of the settings module, cast to AdOptions after being passed to
    * CommonUtils.checkProvided; the provider graph is not involved.
    */
   @Override
   public final AdOptions getBus() {
      AdOptions options = (AdOptions) settings.adOptions;
      CommonUtils.checkProvided(options);
      return options;
   }

   /**
    * Reads from the cached adSettings provider, the last and widest node of the graph built in the
    * constructor.
    */
   @Override
   public final AdSettings getSettings() {
      return (AdSettings) adSettings.get();
   }

   /**
    * Reads configs.preferences directly, with no checkProvided call, unlike getBus.
    */
   @Override
   public final Preferences getPreferences() {
      return configs.preferences;
   }

   /**
    * Returns what flagStore yields; the ad loader and the request pieces receive this same
    * provider.
    */
   @Override
   public final FlagStore getStore() {
      return (FlagStore) flagStore.get();
   }
}
