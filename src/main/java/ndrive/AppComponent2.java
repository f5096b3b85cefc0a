/*
 * Builds the component's whole object graph in one constructor, from the AdsParentModule's sources
 * and the constructor arguments. Each collaborator is created once, kept in a public final field
 * or a local, and passed by reference to the objects built after it. Statement order therefore
 * follows dependency order, and moving a line above its inputs breaks the chain. Objects such as
 * the single AdOptionsModule, environmentStore, startupProvider, configState and ioState are
 * shared by many consumers. Setter-name maps, renderer-name maps, the ads pipeline, the network
 * bundle and the transfer objects all meet in mainProvider, which is built near the end.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wires the application's providers and renderer maps together once, at construction.
public final class AppComponent2 {
   /**
    * Field initializers run before the constructor body, so self already holds this when
    * selfProvider wraps it further down.
    */
   public final AppComponent2 self = this;
   public final AdsParentModule appModule;
   public final Reader2 appContext;
   /**
    * Built from the environment argument. It is passed to renderPage, renderBanner,
    * inspectorState, several module entries, AuctionManager, firstPartyState, networkEntry,
    * networkState, ReportFactory and MainControllerFactory.
    */
   public final AdOptionsModule contextHolder;
   /**
    * Wraps appModule.reporterSource. It is read by renderBanner, the entry bundle,
    * dispatcherState, adPipeline, networkEntry, ReportFactory and mainProvider, so it is assigned
    * first in the constructor body.
    */
   public final CachingProvider settingsProvider;
   public final CachingProvider optOutProvider;
   /**
    * Shared by renderBanner, listenerProvider, pageState and triggerEntry, so it has to be
    * assigned before all four are built.
    */
   public final CachingProvider renderPage;
   public final ViewFactory renderBanner;
   public final MediaHelper renderingProvider;
   public final CachingProvider clockProvider;
   /**
    * Pairs the context source with renderingProvider and clockProvider. It then feeds
    * rendererProvider through a LoggingSource, requestProvider and both first-party objects.
    */
   public final CachingProvider signalProvider;
   public final CachingProvider executorProvider;
   public final CachingProvider loaderProvider;
   public final CachingProvider rendererProvider;
   public final CachingProvider listenerProvider;
   public final ListPair listenerSet;
   public final CachingProvider clockMapper;
   public final CachingProvider listenerChain;
   /**
    * Pairs appModule.configStore with the clock source. Every Factory built on it later
    * (configStateMapper, configStateView and the trailing access, reader, observer, snapshot and
    * exporter views) is a separate instance that differs only in its trailing integer.
    */
   public final CachingProvider configState;
   public final Factory configStateMapper;
   public final CachingProvider rendererDefaults;
   public final StorageSource contextConfig;
   public final StorageHolder configSourceFactory;
   public final StorageReader configStateFactory;
   public final ClockedStorage configStateHolder;
   /**
    * End of the chain StorageSource(context) → StorageHolder(+regionConfig) →
    * StorageReader(+sharedSettings) → ClockedStorage(+rendererDefaults) → Factory.
    */
   public final CachingProvider configStateProvider;
   public final NetworkSetProvider startupSet;
   /**
    * Pairs the background executor with startupSet. It is consumed by startupState,
    * AuctionManager, both external renderers, adPipeline, fetchRunner, ReportFactory and
    * mainProvider.
    */
   public final CachingProvider startupProvider;
   public final SingleProvider npaSetter;
   public final SingleProvider inspectorDataSetter;
   /**
    * Maps the two keys "setAppMeasurementNPA" and "setInspectorServerData" to their setters; it is
    * merged with the seven-entry settings map into settersProvider.
    */
   public final MapProvider setterMap;
   /**
    * Pairs the environment argument with the context source. It is used by the cookie setter,
    * stateWrapper, wrappedState, startupState, appInfoEntry, mediaEntry, dispatcherEntry, the
    * external-renderer deps, the first-party objects and SessionReader.
    */
   public final CachingProvider environmentStore;
   public final SingleProvider cookieSetter;
   public final SingleProvider renderInBrowserSetter;
   public final CachingProvider urlOptOutSetting;
   public final SingleProvider verticalOptOutSetting;
   public final SingleProvider consentConfigSetter;
   public final SingleProvider inspectorGestureSetter;
   public final SingleProvider testModeSetter;
   public final InjectionMapHolder settersProvider;
   public final BundleSupplier2 moduleFactory;
   /**
    * Pairs the environment argument with optOutProvider. It is passed to configHolderProvider, the
    * recursive renderer, adPipeline and mainProvider.
    */
   public final CachingProvider ioState;
   public final CachingProvider configHolderProvider;
   public final CachingProvider contextQueue;
   public final SwitchingProvider2 contextQueueWrapper;
   public final ConstantProvider favoritesProvider;
   /**
    * Pairs signalProvider with the favorites constant. Factory views over it with integers 0
    * through 5 appear as requestMapper, requestState, requestItem and the reader, snapshot and
    * exporter fields.
    */
   public final CachingProvider requestProvider;
   public final CachingProvider requestMapper;
   public final CachingProvider pageState;
   public final CachingProvider ioQueue;
   public final CachingProvider pageChain;
   public final Factory configStateView;
   public final Factory3 adsConfigEntry;
   public final CachingProvider inspectorState;
   public final Factory inspectorMapper;
   public final SessionMediaProvider stateWrapper;
   public final CachingProvider wrappedState;
   public final CachingProvider startupState;
   public final SwitchingProvider2 dispatcherEntries;
   public final TripleProvider contextEntry;
   public final AppInfoProvider appInfoProvider;
   public final ReaderProvider readerProvider;
   public final ReaderBoundProvider readerEntries;
   public final TripleProvider appInfoEntry;
   /**
    * Built from the main-thread provider and a queue over that same provider. SingleProvider views
    * over it use indexes 0 through 5.
    */
   public final CachingProvider triggerProvider;
   public final NetworkWrapper triggerWrapper;
   public final SwitchingProvider6 triggerEntry;
   public final SwitchingProvider4 measurementEntry;
   public final PairProvider listenerEntry;
   public final PairProvider readerSetEntry;
   public final Helper2 preferenceEntry;
   public final SwitchingProvider2 stateEntry;
   public final SwitchingProvider2 readerSetWrapper;
   public final ContextBridge environmentSource;
   public final SwitchingProvider2 environmentEntry;
   public final SwitchingProvider2 contextWrapperEntry;
   public final PairProvider wrappedStateEntry;
   public final SwitchingProvider2 favoritesEntry;
   public final Helper2 environmentQueueEntry;
   public final SwitchingProvider2 contextSwitchEntry;
   public final SwitchingProvider2 localeEntry;
   public final TripleProvider versionEntry;
   public final SwitchingProvider2 contextExtraEntry;
   public final IndexedProvider staticEntry;
   public final DependencyFactory storageClientEntry;
   public final IndexedProvider secondaryStaticEntry;
   public final SwitchingProvider2 renderInBrowserEntry;
   public final SwitchingProvider2 cacheEntry;
   public final CachingProvider keyValueState;
   public final BannerBuilder mediaEntry;
   public final SwitchingProvider2 contextTailEntry;
   public final SwitchingProvider2 trackingEntry;
   public final DependencyFactory clockEntry;
   /**
    * AuctionManager. It draws on startup, state, renderer, settings and clock inputs plus the
    * bundle of module entries, and is then reused by the BidFactory config loader and by
    * mainProvider.
    */
   public final AuctionManager bridgeProvider;
   public final CachingProvider configLoaderProvider;
   public final CachingProvider adsConfigSet;
   public final CachingProvider rendererDepsProvider;
   public final ReaderSource readerSource;
   public final ContextReader environmentView;
   public final ConfigReader adsConfigSource;
   public final MapProvider recursiveRendererMap;
   public final ConstantProvider selfProvider;
   public final MapProvider externalRendererMap;
   public final CachingProvider dispatcherState;
   public final CachingProvider firstPartyLoader;
   /**
    * The mediation coordinator. It brings together the config holder, adsConfigSet,
    * rendererDepsProvider and the combined renderer maps, and is handed to mainProvider.
    */
   public final MediationCoordinator adPipeline;
   public final CachingProvider triggerSetProvider;
   public final ConstantProvider emptyProvider;
   public final AnalyticsHolder networkSettings;
   public final AdAnalyticsTracker networkClient;
   /**
    * Combines the one-entry "Network" map with a NetworkSetProvider over six items and two
    * collections.
    */
   public final MapSetFactory networkBundle;
   /**
    * Top of the graph: MainControllerFactory receives renderBanner, the holder, startup, the
    * setter maps, the pipeline, trigger and network objects, ioState, fetchRunner and the report
    * factory.
    */
   public final CachingProvider mainProvider;
   public final Factory configStateAccess;
   public final IndexedFactory defaultFactory;
   public final SingleProvider triggerReader;
   public final Factory configStateReader;
   public final Factory3 adsConfigReader;
   public final ContextReader environmentState;
   public final SingleProvider triggerObserver;
   public final CachingProvider requestReader;
   public final Factory configStateObserver;
   public final Factory3 adsConfigObserver;
   public final SingleProvider triggerSnapshot;
   public final CachingProvider requestSnapshot;
   public final Factory configStateSnapshot;
   public final Factory3 adsConfigSnapshot;
   public final Factory3 adsConfigExporter;
   public final IndexedFactory fallbackFactory;
   public final Factory3 adsConfigAccess;
   public final CachingProvider triggerExporter;
   public final CachingProvider requestExporter;
   public final CachingProvider pageExporter;
   public final Factory configStateExporter;
   public final Factory3 adsConfigLoader;
   public final IndexedFactory backupFactory;
   public final CachingProvider configLoaderExporter;
   public final CachingProvider configStateSet;
   public final Factory3 adsConfigDefault;
   public final IndexedFactory auxiliaryFactory;
   public final Factory3 adsConfigFallback;
   public final AdsConfigHandle adsConfigHandle;
   public final Factory3 adsConfigBackup;
   public final Factory inspectorExporter;
   public final IndexedFactory spareFactory;
   public final CachingProvider adsBackupSet;

   /**
    * The arguments are not passed through NullChecks; only map values are. environment, adsConfig
    * and reader each feed several objects below.
    */
   public AppComponent2(AdsParentModule appModule, AppInfo appInfo, Reader2 reader, AdsConfig adsConfig, ContextModule environment, ConfigHolder configHolder, FavoritesHelper favorites, SignalConfig tracking) {
      this.appModule = appModule;
      this.appContext = reader;
      // One AdOptionsModule for the whole component. The later locals holder, inspectorHolder,
      // entryHolder, trackerHolder, firstPartyHolder and transferHolder all refer to this object.
      this.contextHolder = new AdOptionsModule(environment);
      CachingProvider settings = appModule.reporterSource;
      this.settingsProvider = CachingProvider.of(new SwitchingProvider2(settings, 28));
      // Built before renderPage, ioState, inspectorState and clockEntry, because all four read
      // this.optOutProvider.
      this.optOutProvider = CachingProvider.of(ContinuationIntrinsics.defaultInstance);
      AdOptionsModule holder = this.contextHolder;
      // A single factory instance reused by renderPage, renderBanner, readerSet, mediaEntry,
      // trackerEntry and dispatcherEntry.
      IndexedFactory defaultController = TaskCallbackFactory.idFactory;
      CachingProvider storage;
      AdEventSource workQueue;
      // Java evaluates arguments left to right, so storage and workQueue are assigned here before
      // their first use. They are reused later by pageState, ioQueue, contextQueue, listenerQueue
      // and environmentQueueEntry.
      this.renderPage = CachingProvider.of(new GraphComponentFactory(storage = appModule.viewSource, workQueue = appModule.eventSource, holder, this.optOutProvider, defaultController, 5));
      ConstantProvider clock;
      ContextModule context;
      CoreModule envProvider;
      // clock, context and envProvider are captured from appModule in this call. context (the
      // contextSource) is the most widely reused local in the constructor.
      this.renderBanner = new ViewFactory(clock = appModule.clockSource, context = appModule.contextSource, envProvider = appModule.coreModule, holder, defaultController, this.settingsProvider, this.renderPage);
      this.renderingProvider = new MediaHelper(context);
      this.clockProvider = CachingProvider.of(HandlerHelper.instance);
      IndexedFactory launcher = CoroutineLauncher.LAUNCHER;
      this.signalProvider = CachingProvider.of(new GraphComponentFactory(context, this.renderingProvider, envProvider, launcher, this.clockProvider, 4));
      this.executorProvider = CachingProvider.of(Coroutines.instance);
      this.loaderProvider = CachingProvider.of(RendererDefaults.instance);
      int mapMarker = MapProvider.MARKER;
      // The size hint of 2 matches the two puts that follow: SIGNALS to executorProvider and
      // RENDERER to loaderProvider, each passed to checkNotNull first.
      AbstractMap slotMap = CollectionUtils.newMapWithExpectedSize(2);
      SlotKey signalsKey = SlotKey.SIGNALS;
      CachingProvider executor = this.executorProvider;
      NullChecks.checkNotNull(executor, "provider");
      slotMap.put(signalsKey, executor);
      SlotKey rendererKey = SlotKey.RENDERER;
      CachingProvider loader = this.loaderProvider;
      NullChecks.checkNotNull(loader, "provider");
      slotMap.put(rendererKey, loader);
      MapProvider slotProviders = new MapProvider(slotMap);
      // Combines signalProvider with the two-slot map. The Factory over this merge becomes
      // rendererProvider, the first collection in the startup set.
      LoggingSource merged = new LoggingSource(this.signalProvider, slotProviders);
      rendererProvider = CachingProvider.of(new Factory(merged, 6));
      int setMarker = ListPair.MARKER;
      List listenerTasks = new ArrayList<>(2);
      List noListenerCollections = Collections.emptyList();
      listenerTasks.add(CoreSignalProvider.instance);
      listenerTasks.add(ExtraSignalProvider.instance);
      // Two fixed signal providers with an empty collection list. This set is handed only to
      // listenerProvider.
      ListPair listenerTaskSet = new ListPair(listenerTasks, noListenerCollections);
      CachingProvider listenerSource;
      // listenerSource is appModule.mainThreadProvider. The same object later feeds
      // configHolderProvider, listenerQueue, triggerProvider and listenerEntry.
      this.listenerProvider = CachingProvider.of(new Helper2(this.renderPage, listenerTaskSet, listenerSource = appModule.mainThreadProvider, 18));
      List listenerDefaults = new ArrayList<>(1);
      List noDefaultCollections = Collections.emptyList();
      listenerDefaults.add(DefaultSignalProvider.instance);
      // A one-item default set. It is paired with clockMapper, and that pair is chained after
      // listenerProvider to form listenerChain.
      listenerSet = new ListPair(listenerDefaults, noDefaultCollections);
      this.clockMapper = CachingProvider.of(new Factory(this.clockProvider, 24));
      CachingProvider listenerClock = CachingProvider.of(new PairProvider(listenerSet, this.clockMapper, 21));
      // listenerProvider sits in the first slot and the clock-bound default set in the second.
      listenerChain = CachingProvider.of(new PairProvider(this.listenerProvider, listenerClock, 10));
      this.configState = CachingProvider.of(new PairProvider(appModule.configStore, clock, 13));
      this.configStateMapper = new Factory(this.configState, 17);
      rendererDefaults = CachingProvider.of(ByteUtils.instance);
      contextConfig = new StorageSource(context);
      this.configSourceFactory = new StorageHolder(contextConfig, appModule.regionConfig);
      SharedSettings settingsStore;
      configStateFactory = new StorageReader(this.configSourceFactory, settingsStore = appModule.sharedSettings);
      this.configStateHolder = new ClockedStorage(rendererDefaults, configStateFactory);
      configStateProvider = CachingProvider.of(new Factory(this.configStateHolder, 27));
      // Items and collections are added alternately, but each list keeps its own order. Items are
      // listenerChain then configStateProvider; collections are rendererProvider then
      // configStateMapper.
      List startupProviders = new ArrayList<>(2);
      List startupCollections = new ArrayList<>(2);
      startupCollections.add(rendererProvider);
      startupProviders.add(listenerChain);
      startupCollections.add(this.configStateMapper);
      startupProviders.add(configStateProvider);
      ListPair startupTasks = new ListPair(startupProviders, startupCollections);
      startupSet = new NetworkSetProvider(startupTasks);
      CachingProvider dispatcher;
      // dispatcher is appModule.backgroundExecutor. The same object is read again later as
      // entryDispatcher, firstPartyDispatcher and transferDispatcher.
      startupProvider = CachingProvider.of(new DependencyFactory(dispatcher = appModule.backgroundExecutor, startupSet, 5));
      npaSetter = new SingleProvider(appModule.measurementNpaSetting, 14);
      CachingProvider inspector;
      // inspector is kept for inspectorGestureSetter, testModeSetter and inspectorState.
      inspectorDataSetter = new SingleProvider(inspector = appModule.inspectorSettings, 11);
      AbstractMap consentSetters = CollectionUtils.newMapWithExpectedSize(2);
      // Each setter is passed to checkNotNull before it is stored. Under Map.put a repeated key
      // would replace the earlier setter.
      SingleProvider npa = npaSetter;
      NullChecks.checkNotNull(npa, "provider");
      consentSetters.put("setAppMeasurementNPA", npa);
      SingleProvider inspectorData = inspectorDataSetter;
      NullChecks.checkNotNull(inspectorData, "provider");
      consentSetters.put("setInspectorServerData", inspectorData);
      setterMap = new MapProvider(consentSetters);
      environmentStore = CachingProvider.of(new PairProvider(environment, context, 1));
      cookieSetter = new SingleProvider(environmentStore, 15);
      CachingProvider renderInBrowser;
      renderInBrowserSetter = new SingleProvider(renderInBrowser = appModule.renderInBrowserSetting, 13);
      // Unlike its neighbours, this setter is wrapped in CachingProvider, and the map entry below
      // holds that wrapper.
      urlOptOutSetting = CachingProvider.of(new SingleProvider(settingsStore, 8));
      // urlOptOutSetting and this setter both read sharedSettings and differ by index (8 and 9).
      // In the same way, the gesture and test-mode setters both read inspector with 10 and 16.
      verticalOptOutSetting = new SingleProvider(settingsStore, 9);
      consentConfigSetter = new SingleProvider(context, 12);
      inspectorGestureSetter = new SingleProvider(inspector, 10);
      testModeSetter = new SingleProvider(inspector, 16);
      // The size hint of 7 matches the seven named setters put below.
      AbstractMap settingSetters = CollectionUtils.newMapWithExpectedSize(7);
      SingleProvider cookie = cookieSetter;
      NullChecks.checkNotNull(cookie, "provider");
      settingSetters.put("setCookie", cookie);
      SingleProvider browser = renderInBrowserSetter;
      NullChecks.checkNotNull(browser, "provider");
      settingSetters.put("setRenderInBrowser", browser);
      CachingProvider urlOptOut = urlOptOutSetting;
      NullChecks.checkNotNull(urlOptOut, "provider");
      settingSetters.put("contentUrlOptedOutSetting", urlOptOut);
      SingleProvider verticalOptOut = verticalOptOutSetting;
      NullChecks.checkNotNull(verticalOptOut, "provider");
      settingSetters.put("contentVerticalOptedOutSetting", verticalOptOut);
      SingleProvider consentConfig = consentConfigSetter;
      NullChecks.checkNotNull(consentConfig, "provider");
      settingSetters.put("setAppMeasurementConsentConfig", consentConfig);
      SingleProvider gesture = inspectorGestureSetter;
      NullChecks.checkNotNull(gesture, "provider");
      settingSetters.put("setInspectorGesture", gesture);
      SingleProvider testMode = testModeSetter;
      NullChecks.checkNotNull(testMode, "provider");
      settingSetters.put("setTestMode", testMode);
      MapProvider settingSetterMap = new MapProvider(settingSetters);
      // Keeps the two-entry consent map and the seven-entry settings map as separate maps inside
      // one holder.
      settersProvider = new InjectionMapHolder(setterMap, settingSetterMap);
      CachingProvider io;
      // io is appModule.flagsProvider; ioQueue reuses it.
      moduleFactory = new BundleSupplier2(appModule.sessionSource, appModule.metricsSource, appModule.requestSource, io = appModule.flagsProvider);
      CachingProvider optOut = this.optOutProvider;
      ioState = CachingProvider.of(new PairProvider(environment, optOut, 0));
      // The config holder takes the configHolder argument, the main-thread provider, the
      // session/metrics/request/flags bundle, ioState and the logger source. The recursive
      // renderer, rendererDepsProvider, rendererSources and adPipeline all reuse it.
      configHolderProvider = CachingProvider.of(new GraphComponentFactory(configHolder, listenerSource, moduleFactory, ioState, appModule.loggerSource));
      // contextQueue is both wrapped for the ads set and passed directly to triggerEntry.
      contextQueue = CachingProvider.of(new DependencyFactory(context, workQueue, 4));
      contextQueueWrapper = new SwitchingProvider2(contextQueue, 23);
      favoritesProvider = ConstantProvider.of(favorites);
      requestProvider = CachingProvider.of(new PairProvider(this.signalProvider, favoritesProvider, 5));
      requestMapper = CachingProvider.of(new Factory(requestProvider, 1));
      // pageState pairs renderPage with the view source, and ioQueue combines clockMapper, flags
      // and the event source. The pair of them is rebuilt with indexes 7, 8 and 9 as pageItem,
      // pageChain and pageExporter.
      pageState = CachingProvider.of(new PairProvider(this.renderPage, storage, 6));
      ioQueue = CachingProvider.of(new Helper2(this.clockMapper, io, workQueue, 21));
      pageChain = CachingProvider.of(new PairProvider(pageState, ioQueue, 8));
      configStateView = new Factory(this.configState, 10);
      adsConfigEntry = new Factory3(adsConfig, 2);
      AdOptionsModule inspectorHolder = this.contextHolder;
      // inspectorMapper, inspectorItem and inspectorExporter are built from this state with
      // indexes 20, 19 and 18.
      inspectorState = CachingProvider.of(new Helper2(inspector, inspectorHolder, optOut, 19));
      inspectorMapper = new Factory(inspectorState, 20);
      CachingProvider store = environmentStore;
      // stateWrapper wraps environmentStore. wrappedState pairs the store with the wrapper, and
      // wrappedStateEntry later pairs them the other way round.
      stateWrapper = new SessionMediaProvider(store);
      wrappedState = CachingProvider.of(new PairProvider(store, stateWrapper, 19));
      startupState = CachingProvider.of(new PairProvider(startupProvider, store, 18));
      // From here to the ModuleBuilder call, each entry is built to be added to the module entry
      // set; some are also stored as fields.
      dispatcherEntries = new SwitchingProvider2(dispatcher, 8);
      contextEntry = new TripleProvider(inspectorHolder, wrappedState, settingsStore, 3);
      appInfoProvider = new AppInfoProvider(appInfo);
      readerProvider = new ReaderProvider(reader);
      readerEntries = new ReaderBoundProvider(readerProvider, 18);
      List readerProviders = new ArrayList<>(1);
      List readerCollections = new ArrayList<>(1);
      readerCollections.add(readerEntries);
      readerProviders.add(defaultController);
      // The reader set holds defaultController as its single item and readerEntries, derived from
      // the reader argument, as its single collection.
      ListPair readerSet = new ListPair(readerProviders, readerCollections);
      CachingProvider sharedStore = environmentStore;
      appInfoEntry = new TripleProvider(appInfoProvider, sharedStore, readerSet, 2);
      AdOptionsModule entryHolder = this.contextHolder;
      // listenerQueue combines the main-thread provider, the event queue and the holder.
      // triggerProvider then pairs the main-thread provider with this queue.
      CachingProvider listenerQueue = CachingProvider.of(new Helper2(listenerSource, workQueue, entryHolder, 8));
      this.triggerProvider = CachingProvider.of(new PairProvider(listenerSource, listenerQueue, 7));
      triggerWrapper = new NetworkWrapper(this.triggerProvider);
      // Takes triggerProvider both directly and through triggerWrapper, along with the network
      // monitor, contextQueue, the holder and renderPage.
      triggerEntry = new SwitchingProvider6(triggerWrapper, appModule.networkMonitor, this.triggerProvider, contextQueue, entryHolder, this.renderPage, 8);
      CachingProvider cache;
      measurementEntry = new SwitchingProvider4(appModule.eventLoggerProvider, entryHolder, context, cache = appModule.idProvider, 18);
      listenerEntry = new PairProvider(listenerSource, entryHolder, 24);
      readerSetEntry = new PairProvider(context, readerSet, 28);
      CachingProvider keyValue;
      // keyValue is appModule.keyProvider. mediaEntry receives it twice: raw and through
      // keyValueState.
      preferenceEntry = new Helper2(keyValue = appModule.keyProvider, appModule.requestQueue, appModule.offlineStore, 28);
      stateEntry = new SwitchingProvider2(sharedStore, 10);
      readerSetWrapper = new SwitchingProvider2(readerSet, 3);
      environmentSource = new ContextBridge(environment);
      environmentEntry = new SwitchingProvider2(environmentSource, 14);
      contextWrapperEntry = new SwitchingProvider2(context, 9);
      wrappedStateEntry = new PairProvider(stateWrapper, wrappedState, 29);
      favoritesEntry = new SwitchingProvider2(favoritesProvider, 15);
      CoreModule envProviderCopy;
      // envProviderCopy is the same coreModule object as envProvider.
      environmentQueueEntry = new Helper2(entryHolder, envProviderCopy = envProvider, workQueue, 29);
      contextSwitchEntry = new SwitchingProvider2(context, 5);
      CachingProvider localeState = CachingProvider.of(new PairProvider(appModule.storageCache, context, 17));
      localeEntry = new SwitchingProvider2(localeState, 2);
      versionEntry = new TripleProvider(context, envProviderCopy, appModule.versionProvider, 5);
      contextExtraEntry = new SwitchingProvider2(context, 17);
      // staticEntry, secondaryStaticEntry and closingStaticEntry take only an index (24, 23, 21)
      // and no inputs.
      staticEntry = new IndexedProvider(24);
      storageClientEntry = new DependencyFactory(appModule.sessionStore, context, 1);
      secondaryStaticEntry = new IndexedProvider(23);
      renderInBrowserEntry = new SwitchingProvider2(renderInBrowser, 13);
      cacheEntry = new SwitchingProvider2(cache, 4);
      keyValueState = CachingProvider.of(new Factory(keyValue, 29));
      mediaEntry = new BannerBuilder(dispatcher, defaultController, appModule.memoryProvider, sharedStore, entryHolder, keyValueState, keyValue, appModule.permissionProvider, 2);
      contextTailEntry = new SwitchingProvider2(context, 16);
      ConstantProvider trackingProvider = ConstantProvider.of(tracking);
      trackingEntry = new SwitchingProvider2(trackingProvider, 6);
      clockEntry = new DependencyFactory(this.clockProvider, this.optOutProvider, 0);
      // The locals read from entryModule are the same objects as the earlier ones: entryDispatcher
      // equals dispatcher, entryContext equals context, and trackerHolder equals contextHolder.
      AdsParentModule entryModule = this.appModule;
      CachingProvider tracker = entryModule.taskProvider;
      AdOptionsModule trackerHolder = this.contextHolder;
      TripleProvider trackerEntry = new TripleProvider(tracker, trackerHolder, defaultController, 1);
      SwitchingProvider2 inspectorEntry = new SwitchingProvider2(entryModule.inspectorSettings, 12);
      CachingProvider entryDispatcher;
      GraphComponentFactory dispatcherEntry = new GraphComponentFactory(entryDispatcher = entryModule.backgroundExecutor, defaultController, environmentStore, trackerHolder, entryModule.clockSource, 11);
      SwitchingProvider2 holderEntry = new SwitchingProvider2(trackerHolder, 11);
      ContextModule entryContext;
      TripleProvider cacheDispatchEntry = new TripleProvider(entryContext = entryModule.contextSource, entryModule.idProvider, entryDispatcher, 0);
      PairProvider historyEntry = new PairProvider(trackerHolder, entryModule.headerProvider, 25);
      SwitchingProvider2 contextBaseEntry = new SwitchingProvider2(entryContext, 1);
      TripleProvider environmentBaseEntry = new TripleProvider(entryContext, trackerHolder, entryModule.coreModule, 4);
      IndexedProvider closingStaticEntry = new IndexedProvider(21);
      // The arguments (38, 1) match the 38 addProvider calls and the one addCollectionProvider
      // call below. Keep them in step when an entry is added or removed.
      ModuleBuilder entries = new ModuleBuilder(38, 1);
      entries.addCollectionProvider(dispatcherEntries);
      entries.addProvider(contextEntry);
      entries.addProvider(appInfoEntry);
      entries.addProvider(triggerEntry);
      entries.addProvider(measurementEntry);
      entries.addProvider(listenerEntry);
      entries.addProvider(readerSetEntry);
      entries.addProvider(preferenceEntry);
      entries.addProvider(stateEntry);
      entries.addProvider(readerSetWrapper);
      entries.addProvider(environmentEntry);
      entries.addProvider(contextWrapperEntry);
      entries.addProvider(wrappedStateEntry);
      entries.addProvider(favoritesEntry);
      entries.addProvider(environmentQueueEntry);
      entries.addProvider(contextSwitchEntry);
      entries.addProvider(localeEntry);
      entries.addProvider(versionEntry);
      // Two entries come straight from appModule, eventLoggerProvider and pluginProvider, without
      // a wrapper.
      entries.addProvider(this.appModule.eventLoggerProvider);
      entries.addProvider(contextExtraEntry);
      entries.addProvider(this.appModule.pluginProvider);
      entries.addProvider(staticEntry);
      entries.addProvider(storageClientEntry);
      entries.addProvider(secondaryStaticEntry);
      entries.addProvider(renderInBrowserEntry);
      entries.addProvider(cacheEntry);
      entries.addProvider(mediaEntry);
      entries.addProvider(contextTailEntry);
      entries.addProvider(trackingEntry);
      entries.addProvider(clockEntry);
      entries.addProvider(trackerEntry);
      entries.addProvider(inspectorEntry);
      entries.addProvider(dispatcherEntry);
      entries.addProvider(holderEntry);
      entries.addProvider(cacheDispatchEntry);
      entries.addProvider(historyEntry);
      entries.addProvider(contextBaseEntry);
      entries.addProvider(environmentBaseEntry);
      entries.addProvider(closingStaticEntry);
      // entrySet reaches the rest of the graph only through entryBundle, which AuctionManager
      // receives.
      ListPair entrySet = entries.build();
      AdsParentModule bridgeModule = this.appModule;
      ContextModule bridgeContext = bridgeModule.contextSource;
      ThirdPartyRendererFactory entryBundle = new ThirdPartyRendererFactory(bridgeContext, entrySet, this.settingsProvider, bridgeModule.requestSource);
      SharedSettings bridgeSettings;
      bridgeProvider = new AuctionManager(startupProvider, bridgeModule.coreModule, stateWrapper, this.renderingProvider, wrappedState, startupState, bridgeSettings = bridgeModule.sharedSettings, this.clockProvider, entryBundle, this.contextHolder);
      // The config loader draws on bridgeProvider, so it has to come after it.
      // configLoaderProvider pairs it with sharedSettings, and configLoaderState feeds the ads
      // set.
      BidFactory configLoader = new BidFactory(bridgeModule.contextSource, bridgeProvider, rendererDefaults, this.configSourceFactory, bridgeSettings);
      configLoaderProvider = CachingProvider.of(new PairProvider(configLoader, bridgeSettings, 22));
      CachingProvider configLoaderState = CachingProvider.of(new Factory(configLoaderProvider, 25));
      // The capacities (5, 2) match the five items and two collections added. Items run
      // contextQueueWrapper, requestMapper, pageChain, inspectorMapper, configLoaderState;
      // collections run configStateView, adsConfigEntry.
      List adsProviders = new ArrayList<>(5);
      List adsCollections = new ArrayList<>(2);
      adsProviders.add(contextQueueWrapper);
      adsProviders.add(requestMapper);
      adsProviders.add(pageChain);
      adsCollections.add(configStateView);
      adsCollections.add(adsConfigEntry);
      adsProviders.add(inspectorMapper);
      adsProviders.add(configLoaderState);
      ListPair adsItems = new ListPair(adsProviders, adsCollections);
      adsConfigSet = CachingProvider.of(new SlotProviderFactory(adsConfig, adsItems, 1));
      ContextAdapter environmentHandle = new ContextAdapter(environment);
      CachingProvider schedulerDefaults = CachingProvider.of(UserIdResolver.instance);
      CachingProvider configHolderRef = configHolderProvider;
      AdsParentModule rendererModule = this.appModule;
      CoreModule rendererEnvironment = rendererModule.coreModule;
      // Combines the config holder with triggerWrapper, the network monitor, environmentStore, an
      // adapter over the environment argument and UserIdResolver defaults, among other inputs.
      rendererDepsProvider = CachingProvider.of(new RtbProviderFactory(configHolderRef, rendererEnvironment, triggerWrapper, rendererModule.networkMonitor, environmentStore, environmentHandle, schedulerDefaults, rendererModule.mainThreadProvider, rendererModule.storageCache, 4));
      readerSource = new ReaderSource(reader);
      environmentView = new ContextReader(environment);
      adsConfigSource = new ConfigReader(adsConfig);
      // The one entry of the map keyed "RecursiveRendererNative". rendererSources below reuses the
      // same reader, environment view and config reader objects.
      SwitchingProvider6 recursiveRenderer = new SwitchingProvider6(rendererModule.clockSource, readerSource, environmentView, adsConfigSource, configHolderRef, ioState, 5);
      AbstractMap recursiveRenderers = CollectionUtils.newMapWithExpectedSize(1);
      recursiveRenderers.put("RecursiveRendererNative", recursiveRenderer);
      recursiveRendererMap = new MapProvider(recursiveRenderers);
      // Fields assigned after this line are still null here, such as firstPartyLoader, adPipeline,
      // networkBundle and mainProvider. Anything reached through selfProvider during construction
      // sees them in that state.
      selfProvider = ConstantProvider.ofInstance(this.self);
      CachingProvider externalStore = environmentStore;
      AdsParentModule externalModule = this.appModule;
      CachingProvider graphics = externalModule.graphicsSource;
      Helper2 thirdPartyDeps = new Helper2(externalStore, selfProvider, graphics, 24);
      CachingProvider externalStartup = startupProvider;
      CachingProvider model;
      // The two external renderers share startupProvider and the model source. ThirdPartyRenderer
      // takes the template source and graphics-based deps (24); RtbRendererNative takes a
      // FallbackWrapper over keyValueState and coreModule-based deps (25).
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(externalStartup, model = externalModule.modelSource, externalModule.templateSource, thirdPartyDeps);
      FallbackWrapper rtbConfig = new FallbackWrapper(keyValueState);
      Helper2 rtbDeps = new Helper2(externalStore, selfProvider, externalModule.coreModule, 25);
      ThirdPartyRendererFactory rtbRenderer = new ThirdPartyRendererFactory(externalStartup, model, rtbConfig, rtbDeps);
      AbstractMap externalRenderers = CollectionUtils.newMapWithExpectedSize(2);
      externalRenderers.put("ThirdPartyRenderer", thirdPartyRenderer);
      externalRenderers.put("RtbRendererNative", rtbRenderer);
      externalRendererMap = new MapProvider(externalRenderers);
      AdsParentModule firstPartyModule = this.appModule;
      ContextModule firstPartyContext = firstPartyModule.contextSource;
      CachingProvider cachedContext = CachingProvider.of(new SingleProvider(firstPartyContext, 6));
      // cachedListener pairs a context-derived value with the main-thread provider and is given
      // only to FirstPartyRendererDeps.
      CachingProvider cachedListener = CachingProvider.of(new PairProvider(cachedContext, firstPartyModule.mainThreadProvider, 1));
      CachingProvider firstPartyDispatcher;
      dispatcherState = CachingProvider.of(new Helper2(firstPartyModule.contextSource, firstPartyDispatcher = firstPartyModule.backgroundExecutor, this.settingsProvider, 1));
      SingleProvider bannerEntry = new SingleProvider(firstPartyModule.bidConfig, 16);
      CachingProvider firstPartyStore = environmentStore;
      CachingProvider firstPartySignal = this.signalProvider;
      // firstPartyLoader is reused three times: by firstPartyState, by FirstPartyRendererDeps and
      // inside the deps graph.
      this.firstPartyLoader = CachingProvider.of(new AppOpenFactory(firstPartyStore, firstPartyModule.storageCache, dispatcherState, firstPartyModule.coreModule, firstPartySignal, bannerEntry, firstPartyModule.delayProvider, 1));
      // One defaults provider is shared by firstPartyState, FirstPartyRendererDeps and the
      // FirstPartyRenderer entry.
      CachingProvider defaults = CachingProvider.of(ObservableFactory.DEFAULT_PROVIDER);
      AdOptionsModule firstPartyHolder = this.contextHolder;
      CachingProvider firstPartyState = CachingProvider.of(new RtbProviderFactory(firstPartyHolder, firstPartyModule.graphicsSource, this.firstPartyLoader, firstPartyStore, firstPartyModule.requestSource, firstPartyModule.flagsProvider, firstPartyModule.loggerSource, firstPartyModule.analyticsSource, defaults, 0));
      // FirstPartyRendererCore and FirstPartyRendererFactory both receive this same deps object.
      FirstPartyRendererDeps firstPartyDeps = new FirstPartyRendererDeps(firstPartyStore, cachedListener, firstPartyModule.storageCache, firstPartyModule.coreModule, firstPartySignal, firstPartyHolder, firstPartyState, this.firstPartyLoader, firstPartyDispatcher, firstPartyModule.requestSource, firstPartyModule.flagsProvider, firstPartyModule.loggerSource, firstPartyModule.analyticsSource, defaults, firstPartyModule.delayProvider);
      FirstPartyRendererCore firstPartyCore = new FirstPartyRendererCore(firstPartyDeps);
      FirstPartyRendererFactory firstPartyFactory = new FirstPartyRendererFactory(firstPartyDeps, firstPartyCore);
      // The single value stored under "FirstPartyRenderer". It also receives selfProvider, so it
      // can reach this component.
      SwitchingProvider4 firstPartyRenderer = new SwitchingProvider4(selfProvider, firstPartyFactory, firstPartyModule.engineSource, defaults, 15);
      AbstractMap firstPartyRenderers = CollectionUtils.newMapWithExpectedSize(1);
      firstPartyRenderers.put("FirstPartyRenderer", firstPartyRenderer);
      MapProvider firstPartyRendererMap = new MapProvider(firstPartyRenderers);
      AdsParentModule pipelineModule = this.appModule;
      ConstantProvider pipelineClock = pipelineModule.clockSource;
      CachingProvider pipelineConfigHolder = configHolderProvider;
      CachingProvider rendererSources = CachingProvider.of(new SwitchingProvider6(pipelineClock, environmentView, adsConfigSource, readerSource, pipelineModule.bidConfig, pipelineConfigHolder, 1));
      // Joins the recursive, external and first-party renderer maps with their shared sources and
      // readerProvider into the one renderer set that adPipeline receives.
      CachingProvider renderers = CachingProvider.of(new GraphComponentFactory(recursiveRendererMap, externalRendererMap, firstPartyRendererMap, rendererSources, readerProvider, 3));
      this.adPipeline = new MediationCoordinator(pipelineModule.contextSource, startupProvider, pipelineConfigHolder, adsConfigSet, rendererDepsProvider, pipelineModule.loggerSource, renderers, pipelineModule.backgroundExecutor, ioState, this.settingsProvider);
      SingleProvider triggerState = new SingleProvider(this.triggerProvider, 5);
      CachingProvider requestState = CachingProvider.of(new Factory(requestProvider, 3));
      List triggerProviders = new ArrayList<>(2);
      List noTriggerCollections = Collections.emptyList();
      triggerProviders.add(triggerState);
      triggerProviders.add(requestState);
      ListPair triggerItems = new ListPair(triggerProviders, noTriggerCollections);
      // Two trigger-side items with no collections. The set goes to mainProvider.
      this.triggerSetProvider = CachingProvider.of(new SingleProvider(triggerItems, 29));
      this.emptyProvider = ConstantProvider.EMPTY;
      AdsParentModule networkModule = this.appModule;
      ContextModule networkContextSource = networkModule.contextSource;
      AnalyticsSource networkContext = new AnalyticsSource(networkContextSource);
      this.networkSettings = new AnalyticsHolder(networkModule.networkConfigSource);
      ContextModule networkBaseContext;
      GraphComponentFactory networkSources = new GraphComponentFactory(networkBaseContext = networkModule.contextSource, networkModule.uploadProvider, this.networkSettings, networkModule.writerProvider, networkModule.reporterSource, 6);
      // networkSources is shared by networkClient and SessionAnalytics, so the tracker and the
      // "Network" entry use the same source object.
      this.networkClient = new AdAnalyticsTracker(networkContext, networkSources, networkModule.reporterSource, networkBaseContext, networkModule.coreModule);
      SessionReader requestEnvironment = new SessionReader(environmentStore);
      SessionAnalytics requestExecutor = new SessionAnalytics(requestEnvironment, networkSources);
      SwitchingProvider6 networkEntry = new SwitchingProvider6(networkBaseContext, this.contextHolder, requestExecutor, networkModule.backgroundExecutor, rendererDefaults, this.settingsProvider, 4);
      AbstractMap networkEntries = CollectionUtils.newMapWithExpectedSize(1);
      networkEntries.put("Network", networkEntry);
      MapProvider networkMap = new MapProvider(networkEntries);
      SingleProvider triggerItem = new SingleProvider(this.triggerProvider, 4);
      CachingProvider requestItem = CachingProvider.of(new Factory(requestProvider, 5));
      AdsParentModule itemModule = this.appModule;
      ContextModule itemContext = itemModule.contextSource;
      CachingProvider networkState = CachingProvider.of(new SwitchingProvider6(itemContext, this.contextHolder, itemModule.coreModule, itemModule.sharedSettings, itemModule.requestQueue, itemModule.reporterSource, 0));
      CachingProvider networkStateItem = CachingProvider.of(new SingleProvider(networkState, 15));
      CachingProvider pageItem = CachingProvider.of(new PairProvider(pageState, ioQueue, 7));
      Factory configStateItems = new Factory(this.configState, 13);
      Factory3 adsConfigItems = new Factory3(adsConfig, 11);
      Factory inspectorItem = new Factory(inspectorState, 19);
      LoggingSource networkEvents = new LoggingSource(itemModule.contextSource, itemModule.sessionStore);
      CachingProvider networkEventItem = CachingProvider.of(new Factory(networkEvents, 23));
      // The arguments (6, 2) match the six addProvider and two addCollectionProvider calls below.
      ModuleBuilder networkItems = new ModuleBuilder(6, 2);
      networkItems.addProvider(triggerItem);
      networkItems.addProvider(requestItem);
      networkItems.addProvider(networkStateItem);
      networkItems.addProvider(pageItem);
      networkItems.addCollectionProvider(configStateItems);
      networkItems.addCollectionProvider(adsConfigItems);
      networkItems.addProvider(inspectorItem);
      networkItems.addProvider(networkEventItem);
      ListPair networkItemSet = networkItems.build();
      // The same NetworkSetProvider instance goes both into networkBundle and into ReportFactory.
      NetworkSetProvider networkSetProvider = new NetworkSetProvider(networkItemSet);
      this.networkBundle = new MapSetFactory(networkMap, networkSetProvider);
      AdsParentModule transferModule = this.appModule;
      ContextModule fetchContextSource = transferModule.contextSource;
      CachingProvider transferDispatcher;
      // The fetch and upload contexts both pair the context source with the background executor.
      // They are built as separate LoggingSource objects.
      LoggingSource fetchContext = new LoggingSource(fetchContextSource, transferDispatcher = transferModule.backgroundExecutor);
      ContextReader fetch = new ContextReader(fetchContext);
      CachingProvider transferStartup = startupProvider;
      ForwardingTracker fetchRunner = new ForwardingTracker(fetch, transferStartup);
      ContextModule uploadContextSource;
      LoggingSource uploadContext = new LoggingSource(uploadContextSource = transferModule.contextSource, transferDispatcher);
      SwitchingProvider4 uploadSources = new SwitchingProvider4(uploadContextSource, transferModule.exportProvider, transferModule.loggingConfig, this.networkSettings, 13);
      // upload wraps the upload context together with the export provider, logging config and
      // networkSettings.
      LoggingWrapper upload = new LoggingWrapper(uploadContext, uploadSources);
      AdOptionsModule transferHolder = this.contextHolder;
      ReportFactory transfer = new ReportFactory(networkSetProvider, upload, transferStartup, transferHolder, transferModule.coreModule, transferModule.reporterSource, this.settingsProvider, uploadContextSource);
      // Every input here must already be assigned. That is why this statement follows the
      // pipeline, network, bridge and transfer sections.
      mainProvider = CachingProvider.of(new MainControllerFactory(this.renderBanner, transferHolder, transferStartup, settersProvider, this.adPipeline, this.triggerSetProvider, this.emptyProvider, this.networkClient, bridgeProvider, this.networkBundle, ioState, fetchRunner, transfer, 2));
      // From here on the constructor builds views over configState, triggerProvider,
      // requestProvider, pageState and adsConfig. They are published as public fields instead of
      // being passed into mainProvider.
      CachingProvider state = this.configState;
      this.configStateAccess = new Factory(state, 11);
      defaultFactory = new IndexedFactory(16);
      CachingProvider trigger = this.triggerProvider;
      this.triggerReader = new SingleProvider(trigger, 1);
      configStateReader = new Factory(state, 9);
      adsConfigReader = new Factory3(adsConfig, 5);
      environmentState = new ContextReader(environment);
      this.triggerObserver = new SingleProvider(trigger, 0);
      CachingProvider request = requestProvider;
      requestReader = CachingProvider.of(new Factory(request, 0));
      configStateObserver = new Factory(state, 15);
      adsConfigObserver = new Factory3(adsConfig, 1);
      triggerSnapshot = new SingleProvider(trigger, 2);
      requestSnapshot = CachingProvider.of(new Factory(request, 2));
      configStateSnapshot = new Factory(state, 16);
      adsConfigSnapshot = new Factory3(adsConfig, 4);
      adsConfigExporter = new Factory3(adsConfig, 10);
      fallbackFactory = new IndexedFactory(20);
      this.adsConfigAccess = new Factory3(adsConfig, 13);
      triggerExporter = CachingProvider.of(new SingleProvider(trigger, 3));
      requestExporter = CachingProvider.of(new Factory(request, 4));
      pageExporter = CachingProvider.of(new PairProvider(pageState, ioQueue, 9));
      configStateExporter = new Factory(state, 12);
      adsConfigLoader = new Factory3(adsConfig, 6);
      backupFactory = new IndexedFactory(17);
      configLoaderExporter = CachingProvider.of(new Factory(configLoaderProvider, 26));
      Factory configStateCollection = new Factory(state, 14);
      Factory3 adsConfigCollection = new Factory3(adsConfig, 12);
      // The arguments (0, 2) match the two collection providers and zero plain providers added.
      ModuleBuilder configStateCollections = new ModuleBuilder(0, 2);
      configStateCollections.addCollectionProvider(configStateCollection);
      configStateCollections.addCollectionProvider(adsConfigCollection);
      ListPair configStateItemSet = configStateCollections.build();
      configStateSet = CachingProvider.of(new SingleProvider(configStateItemSet, 28));
      adsConfigDefault = new Factory3(adsConfig, 0);
      auxiliaryFactory = new IndexedFactory(21);
      adsConfigFallback = new Factory3(adsConfig, 3);
      adsConfigHandle = new AdsConfigHandle(adsConfig);
      adsConfigBackup = new Factory3(adsConfig, 7);
      inspectorExporter = new Factory(inspectorState, 18);
      spareFactory = new IndexedFactory(19);
      Factory3 adsConfigBackupItem = new Factory3(adsConfig, 8);
      // The arguments (0, 1) match the single collection provider added before build.
      ModuleBuilder backupItems = new ModuleBuilder(0, 1);
      backupItems.addCollectionProvider(adsConfigBackupItem);
      ListPair backupItemSet = backupItems.build();
      adsBackupSet = CachingProvider.of(new SingleProvider(backupItemSet, 22));
   }
}
