/*
 * Builds a fixed object graph in one pass of the constructor, then serves a few finished objects
 * through the AdGraphLocator getters. The constructor turns the parent module, the config sets,
 * the context module and three more arguments into provider objects, mostly wrapped with
 * CachingProvider.of, and feeds earlier providers into later ones. The order of assignments is the
 * dependency order, because Java leaves a final field null until its assignment runs. Lists, maps
 * and a ModuleBuilder gather providers into ListPair and MapProvider groups. These groups meet in
 * the auction manager, the mediation coordinator and finally the main controller. The getters only
 * call get() on stored providers or read fields of the modules passed in.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Dependency graph that wires every provider of the ad component.
public final class ComponentGraph implements AdGraphLocator {
   /**
    * Java runs this initializer before the constructor body, so self already equals this when the
    * constructor later wraps it in selfHolder.
    */
   public final ComponentGraph self = this;
   public final AdsParentModule appModule;
   public final ContextModule contextModule;
   public final AdsConfig configSets;
   /**
    * One shared instance; many providers below receive this same object rather than their own
    * copy.
    */
   public final AdOptionsModule dataStore;
   public final CachingProvider metricsProvider;
   public final CachingProvider defaultProvider;
   public final CachingProvider callbackProvider;
   public final ViewFactory mediaFactory;
   public final MediaHelper mediaHelper;
   public final CachingProvider handlerProvider;
   public final CachingProvider adRequestProvider;
   public final CachingProvider rendererProvider;
   public final CachingProvider signalsProvider;
   public final CachingProvider dataProvider;
   public final CachingProvider clock;
   public final StorageHolder storageHolder;
   public final CachingProvider adRequestFactory;
   public final CachingProvider sessionProvider;
   /**
    * Holds the two setting maps, measurementSettings and settingProviders, built in the
    * constructor; only the main controller receives it.
    */
   public final InjectionMapHolder injectionMap;
   public final CachingProvider adEventProvider;
   public final CachingProvider adLoader;
   public final SwitchingProvider2 configProvider;
   public final ConstantProvider contextHolder;
   public final CachingProvider adLoaderProvider;
   public final CachingProvider appOpenProvider;
   public final CachingProvider viewProvider;
   public final CachingProvider requestProvider;
   public final CachingProvider adMediaProvider;
   public final Factory interstitialFactory;
   public final Factory3 clickHandler;
   public final CachingProvider dispatcherProvider;
   public final Factory viewFactory;
   public final SessionMediaProvider mediaProvider;
   public final CachingProvider mediaRenderer;
   public final CachingProvider bannerProvider;
   public final SwitchingProvider2 measurementCollector;
   public final CachingProvider networkProvider;
   public final NetworkWrapper networkWrapper;
   public final SwitchingProvider6 requestSender;
   public final SwitchingProvider4 eventLogger;
   public final Helper3 cookieStore;
   public final Helper3 consentProvider;
   public final Helper2 consentHolder;
   public final SwitchingProvider2 sessionHolder;
   public final SwitchingProvider2 adSessionProvider;
   public final SwitchingProvider2 adBridgeProvider;
   public final SwitchingProvider2 bannerTracker;
   public final Helper3 fullscreenProvider;
   public final SwitchingProvider2 timerProvider;
   public final Helper2 consentTracker;
   public final SwitchingProvider2 adDisplayProvider;
   public final SwitchingProvider2 adDisplayTracker;
   public final TripleProvider pageProvider;
   public final SwitchingProvider2 viewabilityProvider;
   /**
    * emptyMarker and emptyMarker2 are IndexedProvider objects built from a number alone, with no
    * dependencies; both are added to the module builder.
    */
   public final IndexedProvider emptyMarker;
   public final DependencyFactory accountProvider;
   public final IndexedProvider emptyMarker2;
   public final SwitchingProvider2 appContextProvider;
   public final SwitchingProvider2 licenseProvider;
   public final CachingProvider fallbackProvider;
   public final BannerBuilder bannerBuilder;
   public final SwitchingProvider2 imageProvider;
   public final SwitchingProvider2 cacheProvider;
   public final DependencyFactory dataSourceProvider;
   public final AuctionManager auctionManager;
   public final CachingProvider bidProvider;
   /**
    * Source of getProviderHolder's result, and also an input to the mediation coordinator.
    */
   public final CachingProvider adSlotProvider;
   public final CachingProvider rtbProvider;
   public final SwitchingProvider4 appOpenRenderer;
   public final CachingProvider networkHolder;
   public final MediationCoordinator mediationCoordinator;
   public final CachingProvider placementProvider;
   /**
    * Passed to the main controller, so its assignment has to stay above the main controller's
    * construction.
    */
   public final ConstantProvider debugFlags;
   public final AnalyticsHolder analyticsHolder;
   public final AdAnalyticsTracker analyticsTracker;
   public final MapSetFactory networkFilter;
   /**
    * Top of the graph: its factory receives most of the shared pieces built before it, and
    * getMainController returns what it yields.
    */
   public final CachingProvider mainController;
   public final Factory retryProvider;
   public final IndexedFactory lifecycleTracker;
   public final SingleProvider ttlProvider;
   public final Factory fillProvider;
   public final Factory3 loaderFactory;
   public final ContextReader threadPool;
   public final SingleProvider gateProvider;
   public final CachingProvider expiryProvider;
   public final Factory refreshProvider;
   public final Factory3 batchProvider;
   public final Factory3 hashProvider;
   public final SingleProvider routeProvider;
   public final CachingProvider sizeProvider;
   public final Factory queueProvider;
   public final Factory3 tickerProvider;
   public final IndexedFactory timeoutProvider;
   public final Factory3 stateProvider;
   public final CachingProvider lockProvider;
   public final CachingProvider flushProvider;
   public final CachingProvider pingProvider;
   public final Factory cleanupProvider;
   public final Factory3 dispatchProvider;
   public final IndexedFactory waitProvider;
   public final CachingProvider throttleProvider;
   public final CachingProvider updateProvider;
   public final Factory3 resetProvider;
   public final IndexedFactory retryPolicy;
   public final Factory3 echoProvider;
   public final CachingProvider interstitialProvider;
   public final IndexedFactory emptyListHolder;
   public final IndexedFactory fallbackPolicy;

   /**
    * The three module arguments come first, in the order appModule, configSets, contextModule; the
    * other three are each wrapped or consumed once. No getter reads settingsSource,
    * favoritesHelper or cacheSource directly.
    */
   public ComponentGraph(
      AdsParentModule appModule,
      AdsConfig configSets,
      ContextModule contextModule,
      SettingsSource settingsSource,
      FavoritesHelper favoritesHelper,
      SignalConfig cacheSource
   ) {
      this.appModule = appModule;
      this.contextModule = contextModule;
      this.configSets = configSets;
      // One AdOptionsModule is built here, and the same instance is passed to every provider below that
      // takes one. Nothing in this constructor builds a second one.
      this.dataStore = new AdOptionsModule(contextModule);
      CachingProvider reporterSource = appModule.reporterSource;
      // metricsProvider is one of the most shared providers: the media factory, network holder,
      // renderer context, mediation coordinator, network adapter, report factory and
      // getMetricsReporter all use this same object.
      this.metricsProvider = CachingProvider.of(new SwitchingProvider2(reporterSource, 28));
      this.defaultProvider = CachingProvider.of(ContinuationIntrinsics.defaultInstance);
      IndexedFactory taskIdFactory = TaskCallbackFactory.idFactory;
      // callbackProvider is later passed to the media factory, the core signal collector,
      // viewProvider and requestSender, so it must be assigned before any of them.
      this.callbackProvider = CachingProvider.of(new GraphComponentFactory(appModule.viewSource, appModule.eventSource, this.dataStore, this.defaultProvider, taskIdFactory, 5));
      CachingProvider layoutProvider = appModule.layoutProvider;
      ContextModule contextSource = appModule.contextSource;
      CoreModule coreModule = appModule.coreModule;
      // Reads metricsProvider and callbackProvider, which is why those two fields are assigned
      // first; moving this line up would pass nulls.
      this.mediaFactory = new ViewFactory(layoutProvider, contextSource, coreModule, this.dataStore, taskIdFactory, this.metricsProvider, this.callbackProvider);
      this.mediaHelper = new MediaHelper(contextSource);
      this.handlerProvider = CachingProvider.of(HandlerHelper.instance);
      IndexedFactory dispatcherIdFactory = CoroutineLauncher.LAUNCHER;
      // Depends on mediaHelper and handlerProvider from the two lines above. adRequestProvider is
      // later reused by the renderer mapper, adLoaderProvider and the first-party source.
      this.adRequestProvider = CachingProvider.of(new GraphComponentFactory(contextSource, this.mediaHelper, coreModule, dispatcherIdFactory, this.handlerProvider, 4));
      CachingProvider signalsKindProvider = CachingProvider.of(Coroutines.instance);
      CachingProvider rendererKindProvider = CachingProvider.of(RendererDefaults.instance);
      int mapMarker = MapProvider.MARKER;
      // Keyed by the RendererKind enum constants SIGNALS and RENDERER. The expected size of 2
      // matches the two puts.
      AbstractMap kindMap = CollectionUtils.newMapWithExpectedSize(2);
      RendererKind signalsKind = RendererKind.SIGNALS;
      NullChecks.checkNotNull(signalsKindProvider, "provider");
      kindMap.put(signalsKind, signalsKindProvider);
      RendererKind rendererKind = RendererKind.RENDERER;
      NullChecks.checkNotNull(rendererKindProvider, "provider");
      kindMap.put(rendererKind, rendererKindProvider);
      MapProvider kindProviders = new MapProvider(kindMap);
      // Combines adRequestProvider with the kind map. The rendererProvider built from it becomes
      // one of the two providers of the signal set further down.
      LoggingSource mapper = new LoggingSource(this.adRequestProvider, kindProviders);
      this.rendererProvider = CachingProvider.of(new Factory(mapper, 6));
      int listMarker = ListPair.MARKER;
      List signalEntries = new ArrayList<>(2);
      List noSignalProviders = Collections.emptyList();
      // coreSignals holds two item entries and an empty providers list. The core signal collector
      // reads it together with callbackProvider and the main-thread provider.
      signalEntries.add(CoreSignalProvider.instance);
      signalEntries.add(ExtraSignalProvider.instance);
      ListPair coreSignals = new ListPair(signalEntries, noSignalProviders);
      CachingProvider mainThreadProvider = appModule.mainThreadProvider;
      CachingProvider coreSignalCollector = CachingProvider.of(new Helper2(this.callbackProvider, coreSignals, mainThreadProvider, 18));
      List defaultEntries = new ArrayList<>(1);
      List noDefaultProviders = Collections.emptyList();
      defaultEntries.add(DefaultSignalProvider.instance);
      ListPair defaultSignals = new ListPair(defaultEntries, noDefaultProviders);
      // Assigned before defaultSignalCollector and requestProvider, both of which take it.
      this.signalsProvider = CachingProvider.of(new Factory(this.handlerProvider, 24));
      CachingProvider defaultSignalCollector = CachingProvider.of(new Helper3(defaultSignals, this.signalsProvider, 21));
      // Merges the core and default signal collectors into one provider, which becomes the first
      // item of the signal set.
      CachingProvider signalCollector = CachingProvider.of(new Helper3(coreSignalCollector, defaultSignalCollector, 10));
      CachingProvider configStore = appModule.configStore;
      this.dataProvider = CachingProvider.of(new Helper3(configStore, layoutProvider, 13));
      Factory dataFactory = new Factory(this.dataProvider, 17);
      this.clock = CachingProvider.of(ByteUtils.instance);
      // Storage chain: the context source feeds StorageSource, StorageHolder adds the storage
      // prefs, StorageReader adds shared settings, and ClockedStorage adds the clock.
      // storageHolder is kept as a field because BidFactory reuses it.
      StorageSource storageSource = new StorageSource(contextSource);
      this.storageHolder = new StorageHolder(storageSource, appModule.storagePrefs);
      StorageReader storageReader = new StorageReader(this.storageHolder, appModule.sharedSettings);
      ClockedStorage clockedStorage = new ClockedStorage(this.clock, storageReader);
      CachingProvider storageProvider = CachingProvider.of(new Factory(clockedStorage, 27));
      List signalSetItems = new ArrayList<>(2);
      List signalSetProviders = new ArrayList<>(2);
      // Items and providers go into separate lists, so only the order within each list counts. The
      // result is items [signalCollector, storageProvider] and providers [rendererProvider,
      // dataFactory].
      signalSetProviders.add(this.rendererProvider);
      signalSetItems.add(signalCollector);
      signalSetProviders.add(dataFactory);
      signalSetItems.add(storageProvider);
      ListPair signalSet = new ListPair(signalSetItems, signalSetProviders);
      NetworkSetProvider signalSetProvider = new NetworkSetProvider(signalSet);
      CachingProvider executor = appModule.backgroundExecutor;
      // adRequestFactory pairs the background executor with the signal set. It is consumed by
      // bannerProvider, the auction manager, several renderers, the mediation coordinator, the
      // forwarding tracker, the report factory and the main controller.
      this.adRequestFactory = CachingProvider.of(new DependencyFactory(executor, signalSetProvider, 5));
      SettingProvider npaSetting = new SettingProvider(appModule.measurementNpaSetting, 14);
      SettingProvider inspectorServerDataSetting = new SettingProvider(appModule.inspectorSettings, 11);
      AbstractMap measurementMap = CollectionUtils.newMapWithExpectedSize(2);
      // The string keys are the lookup names in this map; two puts give two entries, matching the
      // expected size.
      measurementMap.put("setAppMeasurementNPA", npaSetting);
      measurementMap.put("setInspectorServerData", inspectorServerDataSetting);
      MapProvider measurementSettings = new MapProvider(measurementMap);
      this.sessionProvider = CachingProvider.of(new PairProvider(contextModule, contextSource, 1));
      // Reads sessionProvider, so it must come after the line above that assigns it.
      SettingProvider cookieSetting = new SettingProvider(this.sessionProvider, 15);
      SettingProvider renderInBrowserSetting = new SettingProvider(appModule.renderInBrowserSetting, 13);
      SharedSettings sharedSettings = appModule.sharedSettings;
      CachingProvider contentUrlSetting = CachingProvider.of(new SettingProvider(sharedSettings, 8));
      SettingProvider contentVerticalSetting = new SettingProvider(sharedSettings, 9);
      SettingProvider consentConfigSetting = new SettingProvider(contextSource, 12);
      CachingProvider inspectorSettings = appModule.inspectorSettings;
      SettingProvider inspectorGestureSetting = new SettingProvider(inspectorSettings, 10);
      SettingProvider testModeSetting = new SettingProvider(inspectorSettings, 16);
      // Expected size 7 matches the seven puts below. Only contentUrlSetting, the
      // CachingProvider-wrapped value, goes through checkNotNull before its put.
      AbstractMap settingsMap = CollectionUtils.newMapWithExpectedSize(7);
      settingsMap.put("setCookie", cookieSetting);
      settingsMap.put("setRenderInBrowser", renderInBrowserSetting);
      NullChecks.checkNotNull(contentUrlSetting, "provider");
      settingsMap.put("contentUrlOptedOutSetting", contentUrlSetting);
      settingsMap.put("contentVerticalOptedOutSetting", contentVerticalSetting);
      settingsMap.put("setAppMeasurementConsentConfig", consentConfigSetting);
      settingsMap.put("setInspectorGesture", inspectorGestureSetting);
      settingsMap.put("setTestMode", testModeSetting);
      MapProvider settingProviders = new MapProvider(settingsMap);
      this.injectionMap = new InjectionMapHolder(measurementSettings, settingProviders);
      CachingProvider sdkVersionProvider = appModule.sdkVersionProvider;
      CachingProvider flagsProvider = appModule.flagsProvider;
      BundleSupplier2 bundleSupplier = new BundleSupplier2(sdkVersionProvider, appModule.deviceInfoProvider, appModule.timeProvider, flagsProvider);
      this.adEventProvider = CachingProvider.of(new PairProvider(contextModule, this.defaultProvider, 0));
      // The only GraphComponentFactory call here without a trailing number. It uses the
      // settingsSource constructor argument and adEventProvider from the line above.
      this.adLoader = CachingProvider.of(new GraphComponentFactory(settingsSource, mainThreadProvider, bundleSupplier, this.adEventProvider, appModule.scheduledExecutor));
      AdEventSource eventSource = appModule.eventSource;
      // configSource is shared: configProvider wraps it, and requestSender receives it directly.
      CachingProvider configSource = CachingProvider.of(new DependencyFactory(contextSource, eventSource, 4));
      this.configProvider = new SwitchingProvider2(configSource, 23);
      // Wraps the favoritesHelper argument. adLoaderProvider and timerProvider both read from this
      // one holder.
      this.contextHolder = ConstantProvider.of(favoritesHelper);
      this.adLoaderProvider = CachingProvider.of(new Helper3(this.adRequestProvider, this.contextHolder, 5));
      this.appOpenProvider = CachingProvider.of(new Factory(this.adLoaderProvider, 1));
      this.viewProvider = CachingProvider.of(new Helper3(this.callbackProvider, appModule.viewSource, 6));
      this.requestProvider = CachingProvider.of(new Helper2(this.signalsProvider, flagsProvider, eventSource, 21));
      this.adMediaProvider = CachingProvider.of(new Helper3(this.viewProvider, this.requestProvider, 8));
      // interstitialFactory and clickHandler are not wrapped with CachingProvider.of. Both later
      // fill the providers list of the slot set.
      this.interstitialFactory = new Factory(this.dataProvider, 10);
      this.clickHandler = new Factory3(configSets, 2);
      this.dispatcherProvider = CachingProvider.of(new Helper2(inspectorSettings, this.dataStore, this.defaultProvider, 19));
      this.viewFactory = new Factory(this.dispatcherProvider, 20);
      this.mediaProvider = new SessionMediaProvider(this.sessionProvider);
      // mediaRenderer and mediaProvider both sit on sessionProvider. fullscreenProvider later
      // combines the two.
      this.mediaRenderer = CachingProvider.of(new Helper3(this.sessionProvider, this.mediaProvider, 19));
      this.bannerProvider = CachingProvider.of(new Helper3(this.adRequestFactory, this.sessionProvider, 18));
      this.measurementCollector = new SwitchingProvider2(executor, 8);
      CachingProvider networkSource = CachingProvider.of(new Helper2(mainThreadProvider, eventSource, this.dataStore, 8));
      this.networkProvider = CachingProvider.of(new PairProvider(mainThreadProvider, networkSource, 7));
      this.networkWrapper = new NetworkWrapper(this.networkProvider);
      // Takes networkWrapper and networkProvider, so both must exist first. This is the second
      // entry handed to the module builder.
      this.requestSender = new SwitchingProvider6(this.networkWrapper, appModule.networkMonitor, this.networkProvider, configSource, this.dataStore, this.callbackProvider, 8);
      this.eventLogger = new SwitchingProvider4(appModule.eventLoggerProvider, this.dataStore, contextSource, appModule.idProvider, 18);
      this.cookieStore = new Helper3(mainThreadProvider, this.dataStore, 24);
      // taskSet has a single entry, taskIdFactory, and an empty providers list. consentProvider
      // and adSessionProvider share this one ListPair.
      List taskEntries = new ArrayList<>(1);
      List noTaskProviders = Collections.emptyList();
      taskEntries.add(taskIdFactory);
      ListPair taskSet = new ListPair(taskEntries, noTaskProviders);
      this.consentProvider = new Helper3(contextSource, taskSet, 28);
      CachingProvider keyProvider = appModule.keyProvider;
      this.consentHolder = new Helper2(keyProvider, appModule.requestQueue, appModule.offlineStore, 28);
      this.sessionHolder = new SwitchingProvider2(this.sessionProvider, 10);
      this.adSessionProvider = new SwitchingProvider2(taskSet, 3);
      ContextBridge contextBridge = new ContextBridge(contextModule);
      this.adBridgeProvider = new SwitchingProvider2(contextBridge, 14);
      this.bannerTracker = new SwitchingProvider2(contextSource, 9);
      this.fullscreenProvider = new Helper3(this.mediaProvider, this.mediaRenderer, 29);
      this.timerProvider = new SwitchingProvider2(this.contextHolder, 15);
      this.consentTracker = new Helper2(this.dataStore, coreModule, eventSource, 29);
      this.adDisplayProvider = new SwitchingProvider2(contextSource, 5);
      // storageCacheProvider is used only through adDisplayTracker.
      CachingProvider storageCacheProvider = CachingProvider.of(new Helper3(appModule.storageCache, contextSource, 17));
      this.adDisplayTracker = new SwitchingProvider2(storageCacheProvider, 2);
      this.pageProvider = new TripleProvider(contextSource, coreModule, appModule.versionProvider, 5);
      this.viewabilityProvider = new SwitchingProvider2(contextSource, 17);
      this.emptyMarker = new IndexedProvider(24);
      this.accountProvider = new DependencyFactory(appModule.sessionStore, contextSource, 1);
      this.emptyMarker2 = new IndexedProvider(23);
      this.appContextProvider = new SwitchingProvider2(appModule.renderInBrowserSetting, 13);
      CachingProvider idProvider = appModule.idProvider;
      this.licenseProvider = new SwitchingProvider2(idProvider, 4);
      // fallbackProvider must exist before bannerBuilder below, which takes it. FallbackWrapper
      // also reads it later.
      this.fallbackProvider = CachingProvider.of(new Factory(keyProvider, 29));
      this.bannerBuilder = new BannerBuilder(executor, taskIdFactory, appModule.memoryProvider, this.sessionProvider, this.dataStore, this.fallbackProvider, keyProvider, appModule.permissionProvider, 2);
      this.imageProvider = new SwitchingProvider2(contextSource, 16);
      ConstantProvider cacheSourceHolder = ConstantProvider.of(cacheSource);
      this.cacheProvider = new SwitchingProvider2(cacheSourceHolder, 6);
      this.dataSourceProvider = new DependencyFactory(this.handlerProvider, this.defaultProvider, 0);
      // The locals from here to indexedProvider go only into the module builder and are not kept
      // as fields.
      TripleProvider taskProvider = new TripleProvider(appModule.taskProvider, this.dataStore, taskIdFactory, 1);
      SwitchingProvider2 inspectorProvider = new SwitchingProvider2(inspectorSettings, 12);
      GraphComponentFactory executorFactory = new GraphComponentFactory(executor, taskIdFactory, this.sessionProvider, this.dataStore, layoutProvider, 11);
      SwitchingProvider2 dataStoreProvider = new SwitchingProvider2(this.dataStore, 11);
      TripleProvider idSourceProvider = new TripleProvider(contextSource, idProvider, executor, 0);
      Helper3 headerProvider = new Helper3(this.dataStore, appModule.headerProvider, 25);
      SwitchingProvider2 contextProvider = new SwitchingProvider2(contextSource, 1);
      TripleProvider coreProvider = new TripleProvider(contextSource, this.dataStore, coreModule, 4);
      IndexedProvider indexedProvider = new IndexedProvider(21);
      // The two arguments match the calls that follow: one addCollectionProvider and 36
      // addProvider calls. Adding or removing an entry changes that count.
      ModuleBuilder builder = new ModuleBuilder(36, 1);
      builder.addCollectionProvider(this.measurementCollector);
      builder.addProvider(this.requestSender);
      builder.addProvider(this.eventLogger);
      builder.addProvider(this.cookieStore);
      builder.addProvider(this.consentProvider);
      builder.addProvider(this.consentHolder);
      builder.addProvider(this.sessionHolder);
      builder.addProvider(this.adSessionProvider);
      builder.addProvider(this.adBridgeProvider);
      builder.addProvider(this.bannerTracker);
      builder.addProvider(this.fullscreenProvider);
      builder.addProvider(this.timerProvider);
      builder.addProvider(this.consentTracker);
      builder.addProvider(this.adDisplayProvider);
      builder.addProvider(this.adDisplayTracker);
      builder.addProvider(this.pageProvider);
      // appModule.eventLoggerProvider is added here directly and also reaches the builder inside
      // eventLogger.
      builder.addProvider(this.appModule.eventLoggerProvider);
      builder.addProvider(this.viewabilityProvider);
      builder.addProvider(this.appModule.pingSource);
      builder.addProvider(this.emptyMarker);
      builder.addProvider(this.accountProvider);
      builder.addProvider(this.emptyMarker2);
      builder.addProvider(this.appContextProvider);
      builder.addProvider(this.licenseProvider);
      builder.addProvider(this.bannerBuilder);
      builder.addProvider(this.imageProvider);
      builder.addProvider(this.cacheProvider);
      builder.addProvider(this.dataSourceProvider);
      builder.addProvider(taskProvider);
      builder.addProvider(inspectorProvider);
      builder.addProvider(executorFactory);
      builder.addProvider(dataStoreProvider);
      builder.addProvider(idSourceProvider);
      builder.addProvider(headerProvider);
      builder.addProvider(contextProvider);
      builder.addProvider(coreProvider);
      builder.addProvider(indexedProvider);
      // providerSet is read only by the ThirdPartyRendererFactory on the next line, and through it
      // by the auction manager.
      ListPair providerSet = builder.build();
      ThirdPartyRendererFactory appContext = new ThirdPartyRendererFactory(contextSource, providerSet, this.metricsProvider, appModule.timeProvider);
      // Brings the request factory, media pieces, banner provider, shared settings and the
      // builder-backed context into one object. BidFactory then reads it, so it must stay above
      // the bid chain.
      this.auctionManager = new AuctionManager(this.adRequestFactory, coreModule, this.mediaProvider, this.mediaHelper, this.mediaRenderer, this.bannerProvider, sharedSettings, this.handlerProvider, appContext, this.dataStore);
      BidFactory bidFactory = new BidFactory(contextSource, this.auctionManager, this.clock, this.storageHolder, sharedSettings);
      // bidProvider feeds bidEntry here and throttleProvider near the end. Both are separate
      // Factory objects over the same provider.
      this.bidProvider = CachingProvider.of(new Helper3(bidFactory, sharedSettings, 22));
      CachingProvider bidEntry = CachingProvider.of(new Factory(this.bidProvider, 25));
      List slotItems = new ArrayList<>(5);
      List slotProviders = new ArrayList<>(2);
      // Items become [configProvider, appOpenProvider, adMediaProvider, viewFactory, bidEntry],
      // five entries as the capacity says. Providers become [interstitialFactory, clickHandler].
      slotItems.add(this.configProvider);
      slotItems.add(this.appOpenProvider);
      slotItems.add(this.adMediaProvider);
      slotProviders.add(this.interstitialFactory);
      slotProviders.add(this.clickHandler);
      slotItems.add(this.viewFactory);
      slotItems.add(bidEntry);
      ListPair slotSet = new ListPair(slotItems, slotProviders);
      this.adSlotProvider = CachingProvider.of(new SlotProviderFactory(configSets, slotSet, 1));
      ContextAdapter contextAdapter = new ContextAdapter(contextModule);
      CachingProvider userIdProvider = CachingProvider.of(UserIdResolver.instance);
      // rtbProvider combines adLoader, networkWrapper, sessionProvider and the storage cache; only
      // the mediation coordinator takes it.
      this.rtbProvider = CachingProvider.of(new RtbProviderFactory(this.adLoader, coreModule, this.networkWrapper, appModule.networkMonitor, this.sessionProvider, contextAdapter, userIdProvider, mainThreadProvider, appModule.storageCache, 4));
      // ConstantProvider.ofInstance hands this graph out while the constructor is still running.
      // Every field assigned after this point is still unset, so nothing reached through
      // selfHolder may read those fields until the constructor returns.
      ConstantProvider selfHolder = ConstantProvider.ofInstance(this.self);
      // One of three consumers of selfHolder, with firstPartyRenderer and gateHelper.
      GateFactory gateFactory = new GateFactory(this.sessionProvider, selfHolder);
      FallbackWrapper fallbackWrapper = new FallbackWrapper(this.fallbackProvider);
      CachingProvider mediationConfig = appModule.mediationConfig;
      // Kept as a field and also registered below under the RTB renderer key, so both point at the
      // same object.
      this.appOpenRenderer = new SwitchingProvider4(this.adRequestFactory, mediationConfig, gateFactory, fallbackWrapper, 0);
      this.networkHolder = CachingProvider.of(new Helper2(contextSource, executor, this.metricsProvider, 1));
      SingleProvider bidConfigProvider = new SingleProvider(appModule.bidConfig, 16);
      CachingProvider firstPartySource = CachingProvider.of(new AppOpenFactory(this.sessionProvider, appModule.storageCache, this.networkHolder, coreModule, this.adRequestProvider, bidConfigProvider, appModule.delayProvider, 1));
      // firstPartyRenderer takes firstPartySource from the line above; both are AppOpenFactory
      // objects built with different arguments.
      AppOpenFactory firstPartyRenderer = new AppOpenFactory(selfHolder, this.sessionProvider, appModule.gestureProvider, firstPartySource, this.dataStore, coreModule, appModule.delayProvider, 3);
      ContextReader contextReader = new ContextReader(contextModule);
      ConfigReader configReader = new ConfigReader(configSets);
      GraphComponentFactory recursiveRenderer = new GraphComponentFactory(layoutProvider, contextReader, configReader, this.adLoader, this.adEventProvider, 8);
      Helper3 gateHelper = new Helper3(this.sessionProvider, selfHolder, 23);
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.adRequestFactory, mediationConfig, appModule.thirdPartyConfig, gateHelper);
      // Four renderer keys and four puts. Each value is a distinct object built above, and the map
      // reaches the mediation coordinator through rendererMapProvider.
      AbstractMap rendererMap = CollectionUtils.newMapWithExpectedSize(4);
      SwitchingProvider4 rtbRenderer = this.appOpenRenderer;
      NullChecks.checkNotNull(rtbRenderer, "provider");
      rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
      rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
      rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
      rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
      MapProvider rendererProviders = new MapProvider(rendererMap);
      CachingProvider rendererMapProvider = CachingProvider.of(new SettingProvider(rendererProviders, 26));
      // The mediation coordinator receives adSlotProvider, rtbProvider and the renderer map, so
      // all three must be assigned above. The main controller takes the coordinator in turn.
      this.mediationCoordinator = new MediationCoordinator(contextSource, this.adRequestFactory, this.adLoader, this.adSlotProvider, this.rtbProvider, appModule.scheduledExecutor, rendererMapProvider, executor, this.adEventProvider, this.metricsProvider);
      SingleProvider networkEntry = new SingleProvider(this.networkProvider, 5);
      CachingProvider loaderEntry = CachingProvider.of(new Factory(this.adLoaderProvider, 3));
      List placementItems = new ArrayList<>(2);
      List noPlacementProviders = Collections.emptyList();
      placementItems.add(networkEntry);
      placementItems.add(loaderEntry);
      // Items [networkEntry, loaderEntry] with no providers; placementProvider wraps this set.
      ListPair placementSet = new ListPair(placementItems, noPlacementProviders);
      this.placementProvider = CachingProvider.of(new SingleProvider(placementSet, 29));
      // debugFlags always holds ConstantProvider.EMPTY; this constructor takes no value for it.
      this.debugFlags = ConstantProvider.EMPTY;
      AnalyticsSource analyticsSource = new AnalyticsSource(contextSource);
      this.analyticsHolder = new AnalyticsHolder(appModule.analyticsConfig);
      // analyticsFactory is shared by analyticsTracker and sessionAnalytics, so both use the same
      // factory object.
      GraphComponentFactory analyticsFactory = new GraphComponentFactory(contextSource, appModule.uploadProvider, this.analyticsHolder, appModule.writerProvider, reporterSource, 6);
      this.analyticsTracker = new AdAnalyticsTracker(analyticsSource, analyticsFactory, reporterSource, contextSource, coreModule);
      SessionReader sessionReader = new SessionReader(this.sessionProvider);
      SessionAnalytics sessionAnalytics = new SessionAnalytics(sessionReader, analyticsFactory);
      SwitchingProvider6 networkAdapter = new SwitchingProvider6(contextSource, this.dataStore, sessionAnalytics, executor, this.clock, this.metricsProvider, 4);
      // The adapter map has one key, "Network"; networkFilter pairs it with the network set built
      // next.
      AbstractMap networkMap = CollectionUtils.newMapWithExpectedSize(1);
      networkMap.put("Network", networkAdapter);
      MapProvider networkAdapters = new MapProvider(networkMap);
      SingleProvider networkSetEntry = new SingleProvider(this.networkProvider, 4);
      CachingProvider loaderSetEntry = CachingProvider.of(new Factory(this.adLoaderProvider, 5));
      CachingProvider settingsSwitch = CachingProvider.of(new SwitchingProvider6(contextSource, this.dataStore, coreModule, sharedSettings, appModule.requestQueue, reporterSource, 0));
      CachingProvider settingsEntry = CachingProvider.of(new SingleProvider(settingsSwitch, 15));
      CachingProvider mediaEntry = CachingProvider.of(new Helper3(this.viewProvider, this.requestProvider, 7));
      Factory dataEntry = new Factory(this.dataProvider, 13);
      Factory3 configEntry = new Factory3(configSets, 11);
      Factory dispatcherEntry = new Factory(this.dispatcherProvider, 19);
      LoggingSource networkSourceFactory = new LoggingSource(contextSource, appModule.sessionStore);
      CachingProvider networkSourceEntry = CachingProvider.of(new Factory(networkSourceFactory, 23));
      List networkItems = new ArrayList<>(6);
      List networkProviders = new ArrayList<>(2);
      // Items end up as [networkSetEntry, loaderSetEntry, settingsEntry, mediaEntry,
      // dispatcherEntry, networkSourceEntry], six as the capacity says. Providers are [dataEntry,
      // configEntry].
      networkItems.add(networkSetEntry);
      networkItems.add(loaderSetEntry);
      networkItems.add(settingsEntry);
      networkItems.add(mediaEntry);
      networkProviders.add(dataEntry);
      networkProviders.add(configEntry);
      networkItems.add(dispatcherEntry);
      networkItems.add(networkSourceEntry);
      ListPair networkSet = new ListPair(networkItems, networkProviders);
      // This one NetworkSetProvider is shared by networkFilter and reportFactory.
      NetworkSetProvider networkSetProvider = new NetworkSetProvider(networkSet);
      this.networkFilter = new MapSetFactory(networkAdapters, networkSetProvider);
      // forwardingSource and loggingSource are two separate LoggingSource objects built from the
      // same two arguments.
      LoggingSource forwardingSource = new LoggingSource(contextSource, executor);
      ContextReader forwardingWrapper = new ContextReader(forwardingSource);
      ForwardingTracker forwardingTracker = new ForwardingTracker(forwardingWrapper, this.adRequestFactory);
      LoggingSource loggingSource = new LoggingSource(contextSource, executor);
      SwitchingProvider4 exportProvider = new SwitchingProvider4(contextSource, appModule.exportProvider, appModule.loggingConfig, this.analyticsHolder, 13);
      LoggingWrapper loggingWrapper = new LoggingWrapper(loggingSource, exportProvider);
      ReportFactory reportFactory = new ReportFactory(networkSetProvider, loggingWrapper, this.adRequestFactory, this.dataStore, coreModule, reporterSource, this.metricsProvider, contextSource);
      // Built last among the objects the getters return, because it reads fields assigned across
      // the whole constructor. A field moved below this line would reach the controller as null.
      this.mainController = CachingProvider.of(
         new MainControllerFactory(this.mediaFactory, this.dataStore, this.adRequestFactory, this.injectionMap, this.mediationCoordinator, this.placementProvider, this.debugFlags, this.analyticsTracker, this.auctionManager, this.networkFilter, this.adEventProvider, forwardingTracker, reportFactory, 2)
      );
      // Nothing else in this constructor reads the fields from here to the end; they are reachable
      // only as public fields.
      this.retryProvider = new Factory(this.dataProvider, 11);
      this.lifecycleTracker = new IndexedFactory(16);
      this.ttlProvider = new SingleProvider(this.networkProvider, 1);
      this.fillProvider = new Factory(this.dataProvider, 9);
      this.loaderFactory = new Factory3(configSets, 5);
      this.threadPool = new ContextReader(contextModule);
      this.gateProvider = new SingleProvider(this.networkProvider, 2);
      this.expiryProvider = CachingProvider.of(new Factory(this.adLoaderProvider, 2));
      this.refreshProvider = new Factory(this.dataProvider, 16);
      this.batchProvider = new Factory3(configSets, 4);
      this.hashProvider = new Factory3(configSets, 10);
      this.routeProvider = new SingleProvider(this.networkProvider, 0);
      this.sizeProvider = CachingProvider.of(new Factory(this.adLoaderProvider, 0));
      this.queueProvider = new Factory(this.dataProvider, 15);
      this.tickerProvider = new Factory3(configSets, 1);
      this.timeoutProvider = new IndexedFactory(20);
      this.stateProvider = new Factory3(configSets, 13);
      this.lockProvider = CachingProvider.of(new SingleProvider(this.networkProvider, 3));
      this.flushProvider = CachingProvider.of(new Factory(this.adLoaderProvider, 4));
      this.pingProvider = CachingProvider.of(new Helper3(this.viewProvider, this.requestProvider, 9));
      this.cleanupProvider = new Factory(this.dataProvider, 12);
      this.dispatchProvider = new Factory3(configSets, 6);
      this.waitProvider = new IndexedFactory(17);
      this.throttleProvider = CachingProvider.of(new Factory(this.bidProvider, 26));
      Factory updateFactory = new Factory(this.dataProvider, 14);
      Factory3 updateConfig = new Factory3(configSets, 12);
      List noUpdateItems = Collections.emptyList();
      List updateProviders = new ArrayList<>(2);
      updateProviders.add(updateFactory);
      updateProviders.add(updateConfig);
      // updateSet has an empty items list and two providers, updateFactory and updateConfig.
      ListPair updateSet = new ListPair(noUpdateItems, updateProviders);
      this.updateProvider = CachingProvider.of(new SingleProvider(updateSet, 28));
      this.resetProvider = new Factory3(configSets, 0);
      this.retryPolicy = new IndexedFactory(21);
      this.echoProvider = new Factory3(configSets, 3);
      Factory3 interstitialConfig = new Factory3(configSets, 8);
      List noInterstitialItems = Collections.emptyList();
      List interstitialProviders = new ArrayList<>(1);
      interstitialProviders.add(interstitialConfig);
      // interstitialSet has an empty items list and one provider, interstitialConfig.
      ListPair interstitialSet = new ListPair(noInterstitialItems, interstitialProviders);
      this.interstitialProvider = CachingProvider.of(new SingleProvider(interstitialSet, 22));
      this.emptyListHolder = new IndexedFactory(19);
      this.fallbackPolicy = new IndexedFactory(18);
   }

   public final LazyProviderHolder getProviderHolder() {
      // The cast happens on each call, so a value from adSlotProvider that is not a
      // LazyProviderHolder throws ClassCastException here.
      return (LazyProviderHolder)this.adSlotProvider.get();
   }

   @Override
   public final AdOptions getAdOptions() {
      // Read straight from the context module's field on each call rather than from a provider
      // built in the constructor.
      AdOptions adOptions = (AdOptions)this.contextModule.adOptions;
      NullChecks.checkNotNullProvided(adOptions);
      return adOptions;
   }

   @Override
   public final MainController getMainController() {
      // Returns what mainController yields, cast to MainController; a value of another type throws
      // ClassCastException.
      return (MainController)this.mainController.get();
   }

   @Override
   public final Observer2 getObserver() {
      // Read directly from the configSets argument stored at construction; no provider sits in
      // between.
      return this.configSets.observer;
   }

   @Override
   public final MetricsReporter getMetricsReporter() {
      // Uses the same metricsProvider handed to many components in the constructor, cast to
      // MetricsReporter on each call.
      return (MetricsReporter)this.metricsProvider.get();
   }
}
