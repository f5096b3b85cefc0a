package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Wires the application's providers and renderer maps together once, at construction.
public final class AppComponent2 {
   /**
    * Set by the field initializer, which runs before the constructor body, so it is already
    * non-null when selfProvider wraps it.
    */
   public final AppComponent2 self = this;
   public final AppModule appModule;
   public final Reader2 appContext;
   public final ContextHolder contextHolder;
   public final CachingProvider settingsProvider;
   public final CachingProvider optOutProvider;
   public final CachingProvider renderPage;
   public final BannerRenderer renderBanner;
   public final BannerRendererFactory renderingProvider;
   public final CachingProvider clockProvider;
   public final CachingProvider signalProvider;
   public final CachingProvider executorProvider;
   public final CachingProvider loaderProvider;
   public final CachingProvider rendererProvider;
   public final CachingProvider listenerProvider;
   public final ProviderSet listenerSet;
   public final CachingProvider clockMapper;
   public final CachingProvider listenerChain;
   public final CachingProvider configState;
   public final FunctionProvider configStateMapper;
   public final CachingProvider rendererDefaults;
   public final ContextConfigFactory contextConfig;
   public final ConfigSourceFactory configSourceFactory;
   public final ConfigStateFactory configStateFactory;
   public final ConfigStateHolder configStateHolder;
   public final CachingProvider configStateProvider;
   public final SetHolderFactory startupSet;
   public final CachingProvider startupProvider;
   public final SingleProvider npaSetter;
   public final SingleProvider inspectorDataSetter;
   public final ProviderMap setterMap;
   public final CachingProvider environmentStore;
   public final SingleProvider cookieSetter;
   public final SingleProvider renderInBrowserSetter;
   public final CachingProvider urlOptOutSetting;
   public final SingleProvider verticalOptOutSetting;
   public final SingleProvider consentConfigSetter;
   public final SingleProvider inspectorGestureSetter;
   public final SingleProvider testModeSetter;
   public final SetterMapProvider settersProvider;
   public final ModuleBackedFactory moduleFactory;
   public final CachingProvider ioState;
   public final CachingProvider configHolderProvider;
   public final CachingProvider contextQueue;
   public final SwitchingProvider2 contextQueueWrapper;
   public final ConstProvider favoritesProvider;
   public final CachingProvider requestProvider;
   public final CachingProvider requestMapper;
   public final CachingProvider pageState;
   public final CachingProvider ioQueue;
   public final CachingProvider pageChain;
   public final FunctionProvider configStateView;
   public final AdsConfigProvider adsConfigEntry;
   public final CachingProvider inspectorState;
   public final FunctionProvider inspectorMapper;
   public final StateWrapperFactory stateWrapper;
   public final CachingProvider wrappedState;
   public final CachingProvider startupState;
   public final SwitchingProvider2 dispatcherEntries;
   public final TripleProvider contextEntry;
   public final AppInfoProvider appInfoProvider;
   public final ReaderProvider readerProvider;
   public final ReaderBoundProvider readerEntries;
   public final TripleProvider appInfoEntry;
   public final CachingProvider triggerProvider;
   public final TriggerWrapper triggerWrapper;
   public final MultiSourceProvider triggerEntry;
   public final QuadProvider measurementEntry;
   public final PairProvider listenerEntry;
   public final PairProvider readerSetEntry;
   public final CombinedFactory preferenceEntry;
   public final SwitchingProvider2 stateEntry;
   public final SwitchingProvider2 readerSetWrapper;
   public final EnvironmentSource environmentSource;
   public final SwitchingProvider2 environmentEntry;
   public final SwitchingProvider2 contextWrapperEntry;
   public final PairProvider wrappedStateEntry;
   public final SwitchingProvider2 favoritesEntry;
   public final CombinedFactory environmentQueueEntry;
   public final SwitchingProvider2 contextSwitchEntry;
   public final SwitchingProvider2 localeEntry;
   public final TripleProvider versionEntry;
   public final SwitchingProvider2 contextExtraEntry;
   public final StaticFactory staticEntry;
   public final LinkedPairProvider storageClientEntry;
   public final StaticFactory secondaryStaticEntry;
   public final SwitchingProvider2 renderInBrowserEntry;
   public final SwitchingProvider2 cacheEntry;
   public final CachingProvider keyValueState;
   public final WideCompositeProvider mediaEntry;
   public final SwitchingProvider2 contextTailEntry;
   public final SwitchingProvider2 trackingEntry;
   public final LinkedPairProvider clockEntry;
   public final BridgeProvider bridgeProvider;
   public final CachingProvider configLoaderProvider;
   public final CachingProvider adsConfigSet;
   public final CachingProvider rendererDepsProvider;
   public final ReaderSource readerSource;
   public final EnvironmentView environmentView;
   public final AdsConfigSource adsConfigSource;
   public final ProviderMap recursiveRendererMap;
   public final ConstProvider selfProvider;
   public final ProviderMap externalRendererMap;
   public final CachingProvider dispatcherState;
   public final CachingProvider firstPartyLoader;
   public final AdPipelineFactory adPipeline;
   public final CachingProvider triggerSetProvider;
   public final ConstProvider emptyProvider;
   public final NetworkSettingsFactory networkSettings;
   public final NetworkClientFactory networkClient;
   public final NetworkBundleFactory networkBundle;
   public final CachingProvider mainProvider;
   public final FunctionProvider configStateAccess;
   public final IndexedFactory defaultFactory;
   public final SingleSourceProvider triggerReader;
   public final FunctionProvider configStateReader;
   public final AdsConfigProvider adsConfigReader;
   public final EnvironmentState environmentState;
   public final SingleSourceProvider triggerObserver;
   public final CachingProvider requestReader;
   public final FunctionProvider configStateObserver;
   public final AdsConfigProvider adsConfigObserver;
   public final SingleSourceProvider triggerSnapshot;
   public final CachingProvider requestSnapshot;
   public final FunctionProvider configStateSnapshot;
   public final AdsConfigProvider adsConfigSnapshot;
   public final AdsConfigProvider adsConfigExporter;
   public final IndexedFactory fallbackFactory;
   public final AdsConfigProvider adsConfigAccess;
   public final CachingProvider triggerExporter;
   public final CachingProvider requestExporter;
   public final CachingProvider pageExporter;
   public final FunctionProvider configStateExporter;
   public final AdsConfigProvider adsConfigLoader;
   public final IndexedFactory backupFactory;
   public final CachingProvider configLoaderExporter;
   public final CachingProvider configStateSet;
   public final AdsConfigProvider adsConfigDefault;
   public final IndexedFactory auxiliaryFactory;
   public final AdsConfigProvider adsConfigFallback;
   public final AdsConfigHandle adsConfigHandle;
   public final AdsConfigProvider adsConfigBackup;
   public final FunctionProvider inspectorExporter;
   public final IndexedFactory spareFactory;
   public final CachingProvider adsBackupSet;

   /**
    * Every provider here is built from ones created earlier in this body, so a statement can only
    * move below everything it takes. A final field read through this before its assignment yields
    * null instead of a compile error, so such a reordering is not caught at compile time. Each
    * final field must be assigned exactly once here or compilation fails.
    */
   public AppComponent2(AppModule appModule, AppInfo appInfo, Reader2 reader, AdsConfig adsConfig, AppEnvironment environment, ConfigHolder configHolder, FavoritesHelper favorites, TrackingSource tracking) {
      this.appModule = appModule;
      this.appContext = reader;
      // One ContextHolder for the whole component. The later locals holder, inspectorHolder,
      // entryHolder, trackerHolder, firstPartyHolder and transferHolder all refer to this object.
      this.contextHolder = new ContextHolder(environment);
      CachingProvider settings = appModule.settingsSource;
      this.settingsProvider = CachingProvider.of(new SwitchingProvider2(settings, 28));
      this.optOutProvider = CachingProvider.of(ContinuationIntrinsics.DEFAULT_EXECUTOR);
      ContextHolder holder = this.contextHolder;
      // Shared by renderPage, renderBanner, readerSet, mediaEntry, trackerEntry and
      // dispatcherEntry.
      IndexedFactory defaultController = ActionBarController.DEFAULT_CONTROLLER;
      CachingProvider storage;
      WorkQueue workQueue;
      // storage and workQueue are captured here and reused below by pageState, contextQueue,
      // ioQueue, listenerQueue and environmentQueueEntry.
      this.renderPage = CachingProvider.of(new CompositeProvider(storage = appModule.storageSource, workQueue = appModule.workQueue, holder, this.optOutProvider, defaultController, 5));
      ConstProvider clock;
      ContextProvider context;
      EnvironmentProvider envProvider;
      // renderBanner takes settingsProvider and renderPage, so both must exist first. clock,
      // context and envProvider are captured here for reuse; context feeds most later providers.
      this.renderBanner = new BannerRenderer(clock = appModule.clockSource, context = appModule.contextProvider, envProvider = appModule.environmentProvider, holder, defaultController, this.settingsProvider, this.renderPage);
      this.renderingProvider = new BannerRendererFactory(context);
      this.clockProvider = CachingProvider.of(HandlerHelper.HANDLER_PROVIDER);
      IndexedFactory launcher = CoroutineLauncher.LAUNCHER;
      // Needs renderingProvider and clockProvider from the two lines above.
      this.signalProvider = CachingProvider.of(new CompositeProvider(context, this.renderingProvider, envProvider, launcher, this.clockProvider, 4));
      this.executorProvider = CachingProvider.of(LogConfig.LOG_PROVIDER);
      this.loaderProvider = CachingProvider.of(DefaultHolder.FLAG_HOLDER);
      int mapMarker = ProviderMap.initMarker;
      AbstractMap slotMap = ObservableFactory.newMapWithExpectedSize(2);
      SlotKey signalsKey = SlotKey.SIGNALS;
      CachingProvider executor = this.executorProvider;
      // The provider is checked for null before it goes into the map. It was assigned just above;
      // moving that assignment below this point would hand the check a null.
      CommonUtils.requireNonNull(executor, "provider");
      slotMap.put(signalsKey, executor);
      SlotKey rendererKey = SlotKey.RENDERER;
      CachingProvider loader = this.loaderProvider;
      CommonUtils.requireNonNull(loader, "provider");
      slotMap.put(rendererKey, loader);
      // SIGNALS maps to executorProvider and RENDERER to loaderProvider; rendererProvider merges
      // this map with signalProvider.
      ProviderMap slotProviders = new ProviderMap(slotMap);
      MergedProvider merged = new MergedProvider(this.signalProvider, slotProviders);
      rendererProvider = CachingProvider.of(new FunctionProvider(merged, 6));
      int setMarker = ProviderSet.initMarker;
      List listenerTasks = new ArrayList<>(2);
      // An empty list: this set has providers only, no collection providers.
      List noListenerCollections = Collections.emptyList();
      listenerTasks.add(DefaultTasks.PRIMARY);
      listenerTasks.add(ExtraTasks.DEFAULT);
      ProviderSet listenerTaskSet = new ProviderSet(listenerTasks, noListenerCollections);
      CachingProvider listenerSource;
      // listenerSource is captured here and reused by configHolderProvider, listenerQueue,
      // triggerProvider and listenerEntry.
      this.listenerProvider = CachingProvider.of(new CombinedFactory(this.renderPage, listenerTaskSet, listenerSource = appModule.listenerSource, 18));
      List listenerDefaults = new ArrayList<>(1);
      List noDefaultCollections = Collections.emptyList();
      listenerDefaults.add(ListenerDefaults.DEFAULT);
      listenerSet = new ProviderSet(listenerDefaults, noDefaultCollections);
      this.clockMapper = CachingProvider.of(new FunctionProvider(this.clockProvider, 24));
      CachingProvider listenerClock = CachingProvider.of(new PairProvider(listenerSet, this.clockMapper, 21));
      // listenerChain pairs listenerProvider with a second pair made of the one-entry listenerSet
      // and clockMapper.
      listenerChain = CachingProvider.of(new PairProvider(this.listenerProvider, listenerClock, 10));
      // clock is the appModule.clockSource captured when renderBanner was built.
      this.configState = CachingProvider.of(new PairProvider(appModule.configSource, clock, 13));
      this.configStateMapper = new FunctionProvider(this.configState, 17);
      rendererDefaults = CachingProvider.of(RendererDefaults.DEFAULT);
      contextConfig = new ContextConfigFactory(context);
      this.configSourceFactory = new ConfigSourceFactory(contextConfig, appModule.regionConfig);
      SettingsStore settingsStore;
      // settingsStore is captured here and reused by urlOptOutSetting, verticalOptOutSetting and
      // contextEntry.
      configStateFactory = new ConfigStateFactory(this.configSourceFactory, settingsStore = appModule.settingsStore);
      this.configStateHolder = new ConfigStateHolder(rendererDefaults, configStateFactory);
      configStateProvider = CachingProvider.of(new FunctionProvider(this.configStateHolder, 27));
      List startupProviders = new ArrayList<>(2);
      List startupCollections = new ArrayList<>(2);
      // Each list keeps its own insertion order. Providers are listenerChain then
      // configStateProvider, and collections are rendererProvider then configStateMapper. Both
      // rendererProvider and configStateProvider must be assigned above this point.
      startupCollections.add(rendererProvider);
      startupProviders.add(listenerChain);
      startupCollections.add(this.configStateMapper);
      startupProviders.add(configStateProvider);
      ProviderSet startupTasks = new ProviderSet(startupProviders, startupCollections);
      startupSet = new SetHolderFactory(startupTasks);
      CachingProvider dispatcher;
      // dispatcher is captured here and reused by dispatcherEntries and mediaEntry.
      // startupProvider is passed on to bridgeProvider, the external renderers, adPipeline, the
      // fetch and transfer factories and mainProvider.
      startupProvider = CachingProvider.of(new LinkedPairProvider(dispatcher = appModule.dispatcherSource, startupSet, 5));
      npaSetter = new SingleProvider(appModule.npaSource, 14);
      CachingProvider inspector;
      // inspector is captured here and feeds inspectorGestureSetter, testModeSetter and
      // inspectorState.
      inspectorDataSetter = new SingleProvider(inspector = appModule.inspectorSource, 11);
      AbstractMap consentSetters = ObservableFactory.newMapWithExpectedSize(2);
      SingleProvider npa = npaSetter;
      CommonUtils.requireNonNull(npa, "provider");
      // Keys are exact strings, so a changed spelling makes a different key. This map holds the
      // two consent setters; settersProvider pairs it with the seven setting setters.
      consentSetters.put("setAppMeasurementNPA", npa);
      SingleProvider inspectorData = inspectorDataSetter;
      CommonUtils.requireNonNull(inspectorData, "provider");
      consentSetters.put("setInspectorServerData", inspectorData);
      setterMap = new ProviderMap(consentSetters);
      // environmentStore is one reference handed to many consumers. It is also reached through the
      // local aliases store, sharedStore, externalStore and firstPartyStore.
      environmentStore = CachingProvider.of(new EnvironmentBoundProvider(environment, context, 1));
      cookieSetter = new SingleProvider(environmentStore, 15);
      CachingProvider renderInBrowser;
      renderInBrowserSetter = new SingleProvider(renderInBrowser = appModule.renderInBrowserSource, 13);
      urlOptOutSetting = CachingProvider.of(new SingleProvider(settingsStore, 8));
      verticalOptOutSetting = new SingleProvider(settingsStore, 9);
      consentConfigSetter = new SingleProvider(context, 12);
      inspectorGestureSetter = new SingleProvider(inspector, 10);
      testModeSetter = new SingleProvider(inspector, 16);
      // Holds the seven setters put below, each under its exact string key.
      AbstractMap settingSetters = ObservableFactory.newMapWithExpectedSize(7);
      SingleProvider cookie = cookieSetter;
      CommonUtils.requireNonNull(cookie, "provider");
      settingSetters.put("setCookie", cookie);
      SingleProvider browser = renderInBrowserSetter;
      CommonUtils.requireNonNull(browser, "provider");
      settingSetters.put("setRenderInBrowser", browser);
      CachingProvider urlOptOut = urlOptOutSetting;
      CommonUtils.requireNonNull(urlOptOut, "provider");
      settingSetters.put("contentUrlOptedOutSetting", urlOptOut);
      SingleProvider verticalOptOut = verticalOptOutSetting;
      CommonUtils.requireNonNull(verticalOptOut, "provider");
      settingSetters.put("contentVerticalOptedOutSetting", verticalOptOut);
      SingleProvider consentConfig = consentConfigSetter;
      CommonUtils.requireNonNull(consentConfig, "provider");
      settingSetters.put("setAppMeasurementConsentConfig", consentConfig);
      SingleProvider gesture = inspectorGestureSetter;
      CommonUtils.requireNonNull(gesture, "provider");
      settingSetters.put("setInspectorGesture", gesture);
      SingleProvider testMode = testModeSetter;
      CommonUtils.requireNonNull(testMode, "provider");
      settingSetters.put("setTestMode", testMode);
      ProviderMap settingSetterMap = new ProviderMap(settingSetters);
      settersProvider = new SetterMapProvider(setterMap, settingSetterMap);
      CachingProvider io;
      moduleFactory = new ModuleBackedFactory(appModule.sessionSource, appModule.metricsSource, appModule.requestSource, io = appModule.ioSource);
      CachingProvider optOut = this.optOutProvider;
      // Same provider class as environmentStore, but built over optOutProvider instead of context,
      // and with 0 instead of 1.
      ioState = CachingProvider.of(new EnvironmentBoundProvider(environment, optOut, 0));
      configHolderProvider = CachingProvider.of(new CompositeProvider(configHolder, listenerSource, moduleFactory, ioState, appModule.loggerSource));
      contextQueue = CachingProvider.of(new LinkedPairProvider(context, workQueue, 4));
      contextQueueWrapper = new SwitchingProvider2(contextQueue, 23);
      favoritesProvider = ConstProvider.of(favorites);
      requestProvider = CachingProvider.of(new PairProvider(this.signalProvider, favoritesProvider, 5));
      requestMapper = CachingProvider.of(new FunctionProvider(requestProvider, 1));
      pageState = CachingProvider.of(new PairProvider(this.renderPage, storage, 6));
      ioQueue = CachingProvider.of(new CombinedFactory(this.clockMapper, io, workQueue, 21));
      pageChain = CachingProvider.of(new PairProvider(pageState, ioQueue, 8));
      configStateView = new FunctionProvider(this.configState, 10);
      adsConfigEntry = new AdsConfigProvider(adsConfig, 2);
      ContextHolder inspectorHolder = this.contextHolder;
      inspectorState = CachingProvider.of(new CombinedFactory(inspector, inspectorHolder, optOut, 19));
      inspectorMapper = new FunctionProvider(inspectorState, 20);
      CachingProvider store = environmentStore;
      stateWrapper = new StateWrapperFactory(store);
      wrappedState = CachingProvider.of(new PairProvider(store, stateWrapper, 19));
      // Pairs startupProvider with environmentStore; bridgeProvider takes it later, so this must
      // stay above that point.
      startupState = CachingProvider.of(new PairProvider(startupProvider, store, 18));
      dispatcherEntries = new SwitchingProvider2(dispatcher, 8);
      contextEntry = new TripleProvider(inspectorHolder, wrappedState, settingsStore, 3);
      appInfoProvider = new AppInfoProvider(appInfo);
      readerProvider = new ReaderProvider(reader);
      readerEntries = new ReaderBoundProvider(readerProvider, 18);
      List readerProviders = new ArrayList<>(1);
      List readerCollections = new ArrayList<>(1);
      readerCollections.add(readerEntries);
      readerProviders.add(defaultController);
      // Shared by appInfoEntry, readerSetEntry and readerSetWrapper. Its only provider is
      // defaultController and its only collection is readerEntries.
      ProviderSet readerSet = new ProviderSet(readerProviders, readerCollections);
      CachingProvider sharedStore = environmentStore;
      appInfoEntry = new TripleProvider(appInfoProvider, sharedStore, readerSet, 2);
      ContextHolder entryHolder = this.contextHolder;
      CachingProvider listenerQueue = CachingProvider.of(new CombinedFactory(listenerSource, workQueue, entryHolder, 8));
      this.triggerProvider = CachingProvider.of(new TriggeredProvider(listenerSource, listenerQueue, 7));
      triggerWrapper = new TriggerWrapper(this.triggerProvider);
      // triggerProvider reaches this entry twice: directly and through triggerWrapper.
      triggerEntry = new MultiSourceProvider(triggerWrapper, appModule.notificationSource, this.triggerProvider, contextQueue, entryHolder, this.renderPage, 8);
      CachingProvider cache;
      measurementEntry = new QuadProvider(appModule.measurementSource, entryHolder, context, cache = appModule.cacheSource, 18);
      listenerEntry = new PairProvider(listenerSource, entryHolder, 24);
      readerSetEntry = new PairProvider(context, readerSet, 28);
      CachingProvider keyValue;
      preferenceEntry = new CombinedFactory(keyValue = appModule.keyValueSource, appModule.preferenceSource, appModule.overrideSource, 28);
      stateEntry = new SwitchingProvider2(sharedStore, 10);
      readerSetWrapper = new SwitchingProvider2(readerSet, 3);
      environmentSource = new EnvironmentSource(environment);
      environmentEntry = new SwitchingProvider2(environmentSource, 14);
      contextWrapperEntry = new SwitchingProvider2(context, 9);
      wrappedStateEntry = new PairProvider(stateWrapper, wrappedState, 29);
      favoritesEntry = new SwitchingProvider2(favoritesProvider, 15);
      EnvironmentProvider envProviderCopy;
      // envProviderCopy is the same envProvider captured when renderBanner was built.
      environmentQueueEntry = new CombinedFactory(entryHolder, envProviderCopy = envProvider, workQueue, 29);
      contextSwitchEntry = new SwitchingProvider2(context, 5);
      CachingProvider localeState = CachingProvider.of(new PairProvider(appModule.localeSource, context, 17));
      localeEntry = new SwitchingProvider2(localeState, 2);
      versionEntry = new TripleProvider(context, envProviderCopy, appModule.versionSource, 5);
      contextExtraEntry = new SwitchingProvider2(context, 17);
      staticEntry = new StaticFactory(24);
      storageClientEntry = new LinkedPairProvider(appModule.storageClientSource, context, 1);
      secondaryStaticEntry = new StaticFactory(23);
      renderInBrowserEntry = new SwitchingProvider2(renderInBrowser, 13);
      cacheEntry = new SwitchingProvider2(cache, 4);
      keyValueState = CachingProvider.of(new FunctionProvider(keyValue, 29));
      mediaEntry = new WideCompositeProvider(dispatcher, defaultController, appModule.mediaSource, sharedStore, entryHolder, keyValueState, keyValue, appModule.permissionSource, 2);
      contextTailEntry = new SwitchingProvider2(context, 16);
      ConstProvider trackingProvider = ConstProvider.of(tracking);
      trackingEntry = new SwitchingProvider2(trackingProvider, 6);
      clockEntry = new LinkedPairProvider(this.clockProvider, this.optOutProvider, 0);
      AppModule entryModule = this.appModule;
      CachingProvider tracker = entryModule.trackerSource;
      ContextHolder trackerHolder = this.contextHolder;
      TripleProvider trackerEntry = new TripleProvider(tracker, trackerHolder, defaultController, 1);
      // entryModule is this.appModule, so this is the same inspectorSource captured as inspector
      // above.
      SwitchingProvider2 inspectorEntry = new SwitchingProvider2(entryModule.inspectorSource, 12);
      CachingProvider entryDispatcher;
      CompositeProvider dispatcherEntry = new CompositeProvider(entryDispatcher = entryModule.dispatcherSource, defaultController, environmentStore, trackerHolder, entryModule.clockSource, 11);
      SwitchingProvider2 holderEntry = new SwitchingProvider2(trackerHolder, 11);
      ContextProvider entryContext;
      TripleProvider cacheDispatchEntry = new TripleProvider(entryContext = entryModule.contextProvider, entryModule.cacheSource, entryDispatcher, 0);
      PairProvider historyEntry = new PairProvider(trackerHolder, entryModule.historySource, 25);
      SwitchingProvider2 contextBaseEntry = new SwitchingProvider2(entryContext, 1);
      TripleProvider environmentBaseEntry = new TripleProvider(entryContext, trackerHolder, entryModule.environmentProvider, 4);
      StaticFactory closingStaticEntry = new StaticFactory(21);
      // The two arguments equal the counts added below: 38 addProvider calls and 1
      // addCollectionProvider call. Adding or removing an entry without changing them leaves them
      // out of step with the calls.
      ProviderSetBuilder entries = new ProviderSetBuilder(38, 1);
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
      // measurementSource is added directly here and is also wrapped in measurementEntry.
      entries.addProvider(this.appModule.measurementSource);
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
      ProviderSet entrySet = entries.build();
      AppModule bridgeModule = this.appModule;
      ContextProvider bridgeContext = bridgeModule.contextProvider;
      SetBundleFactory entryBundle = new SetBundleFactory(bridgeContext, entrySet, this.settingsProvider, bridgeModule.requestSource);
      SettingsStore bridgeSettings;
      // Needs startupProvider, wrappedState, startupState and entryBundle built above.
      // configLoader and mainProvider take it afterwards.
      bridgeProvider = new BridgeProvider(startupProvider, bridgeModule.environmentProvider, stateWrapper, this.renderingProvider, wrappedState, startupState, bridgeSettings = bridgeModule.settingsStore, this.clockProvider, entryBundle, this.contextHolder);
      ConfigLoader configLoader = new ConfigLoader(bridgeModule.contextProvider, bridgeProvider, rendererDefaults, this.configSourceFactory, bridgeSettings);
      configLoaderProvider = CachingProvider.of(new PairProvider(configLoader, bridgeSettings, 22));
      CachingProvider configLoaderState = CachingProvider.of(new FunctionProvider(configLoaderProvider, 25));
      List adsProviders = new ArrayList<>(5);
      List adsCollections = new ArrayList<>(2);
      adsProviders.add(contextQueueWrapper);
      adsProviders.add(requestMapper);
      adsProviders.add(pageChain);
      adsCollections.add(configStateView);
      adsCollections.add(adsConfigEntry);
      adsProviders.add(inspectorMapper);
      adsProviders.add(configLoaderState);
      // Five providers and two collections, matching the ArrayList capacities of 5 and 2.
      ProviderSet adsItems = new ProviderSet(adsProviders, adsCollections);
      adsConfigSet = CachingProvider.of(new ConfiguredSetProvider(adsConfig, adsItems, 1));
      EnvironmentHandle environmentHandle = new EnvironmentHandle(environment);
      CachingProvider schedulerDefaults = CachingProvider.of(SchedulerDefaults.DEFAULT);
      CachingProvider configHolderRef = configHolderProvider;
      AppModule rendererModule = this.appModule;
      EnvironmentProvider rendererEnvironment = rendererModule.environmentProvider;
      rendererDepsProvider = CachingProvider.of(new LargeCompositeProvider(configHolderRef, rendererEnvironment, triggerWrapper, rendererModule.notificationSource, environmentStore, environmentHandle, schedulerDefaults, rendererModule.listenerSource, rendererModule.localeSource, 4));
      readerSource = new ReaderSource(reader);
      environmentView = new EnvironmentView(environment);
      adsConfigSource = new AdsConfigSource(adsConfig);
      MultiSourceProvider recursiveRenderer = new MultiSourceProvider(rendererModule.clockSource, readerSource, environmentView, adsConfigSource, configHolderRef, ioState, 5);
      AbstractMap recursiveRenderers = ObservableFactory.newMapWithExpectedSize(1);
      recursiveRenderers.put("RecursiveRendererNative", recursiveRenderer);
      recursiveRendererMap = new ProviderMap(recursiveRenderers);
      // self was assigned by its field initializer before this body began, so the wrapped value is
      // this component itself. Fields assigned after this line are still null if anything reads
      // them before the constructor returns.
      selfProvider = ConstProvider.wrap(this.self);
      CachingProvider externalStore = environmentStore;
      AppModule externalModule = this.appModule;
      CachingProvider graphics = externalModule.graphicsSource;
      CombinedFactory thirdPartyDeps = new CombinedFactory(externalStore, selfProvider, graphics, 24);
      CachingProvider externalStartup = startupProvider;
      CachingProvider model;
      ExternalRendererFactory thirdPartyRenderer = new ExternalRendererFactory(externalStartup, model = externalModule.modelSource, externalModule.templateSource, thirdPartyDeps);
      RtbConfigFactory rtbConfig = new RtbConfigFactory(keyValueState);
      CombinedFactory rtbDeps = new CombinedFactory(externalStore, selfProvider, externalModule.environmentProvider, 25);
      // Shares externalStartup and model with thirdPartyRenderer. It differs in its config
      // (rtbConfig over keyValueState) and in its deps, which take environmentProvider where
      // thirdPartyDeps takes graphicsSource.
      ExternalRendererFactory rtbRenderer = new ExternalRendererFactory(externalStartup, model, rtbConfig, rtbDeps);
      AbstractMap externalRenderers = ObservableFactory.newMapWithExpectedSize(2);
      externalRenderers.put("ThirdPartyRenderer", thirdPartyRenderer);
      externalRenderers.put("RtbRendererNative", rtbRenderer);
      externalRendererMap = new ProviderMap(externalRenderers);
      AppModule firstPartyModule = this.appModule;
      ContextProvider firstPartyContext = firstPartyModule.contextProvider;
      // cachedListener below is built on this cachedContext, not on firstPartyContext directly.
      CachingProvider cachedContext = CachingProvider.of(new SingleProvider(firstPartyContext, 6));
      CachingProvider cachedListener = CachingProvider.of(new PairProvider(cachedContext, firstPartyModule.listenerSource, 1));
      CachingProvider firstPartyDispatcher;
      dispatcherState = CachingProvider.of(new CombinedFactory(firstPartyModule.contextProvider, firstPartyDispatcher = firstPartyModule.dispatcherSource, this.settingsProvider, 1));
      SingleSourceProvider bannerEntry = new SingleSourceProvider(firstPartyModule.bannerSource, 16);
      CachingProvider firstPartyStore = environmentStore;
      CachingProvider firstPartySignal = this.signalProvider;
      this.firstPartyLoader = CachingProvider.of(new RendererLoaderProvider(firstPartyStore, firstPartyModule.localeSource, dispatcherState, firstPartyModule.environmentProvider, firstPartySignal, bannerEntry, firstPartyModule.deviceSource, 1));
      CachingProvider defaults = CachingProvider.of(ObservableFactory.DEFAULT_PROVIDER);
      ContextHolder firstPartyHolder = this.contextHolder;
      CachingProvider firstPartyState = CachingProvider.of(new LargeCompositeProvider(firstPartyHolder, firstPartyModule.graphicsSource, this.firstPartyLoader, firstPartyStore, firstPartyModule.requestSource, firstPartyModule.ioSource, firstPartyModule.loggerSource, firstPartyModule.analyticsSource, defaults, 0));
      // firstPartyLoader and firstPartyStore go into both firstPartyState and these deps, so both
      // hold the same instances.
      FirstPartyRendererDeps firstPartyDeps = new FirstPartyRendererDeps(firstPartyStore, cachedListener, firstPartyModule.localeSource, firstPartyModule.environmentProvider, firstPartySignal, firstPartyHolder, firstPartyState, this.firstPartyLoader, firstPartyDispatcher, firstPartyModule.requestSource, firstPartyModule.ioSource, firstPartyModule.loggerSource, firstPartyModule.analyticsSource, defaults, firstPartyModule.deviceSource);
      FirstPartyRendererCore firstPartyCore = new FirstPartyRendererCore(firstPartyDeps);
      FirstPartyRendererFactory firstPartyFactory = new FirstPartyRendererFactory(firstPartyDeps, firstPartyCore);
      QuadProvider firstPartyRenderer = new QuadProvider(selfProvider, firstPartyFactory, firstPartyModule.engineSource, defaults, 15);
      AbstractMap firstPartyRenderers = ObservableFactory.newMapWithExpectedSize(1);
      firstPartyRenderers.put("FirstPartyRenderer", firstPartyRenderer);
      ProviderMap firstPartyRendererMap = new ProviderMap(firstPartyRenderers);
      AppModule pipelineModule = this.appModule;
      ConstProvider pipelineClock = pipelineModule.clockSource;
      CachingProvider pipelineConfigHolder = configHolderProvider;
      CachingProvider rendererSources = CachingProvider.of(new MultiSourceProvider(pipelineClock, environmentView, adsConfigSource, readerSource, pipelineModule.bannerSource, pipelineConfigHolder, 1));
      // Combines the three renderer maps with rendererSources and readerProvider. Their keys are
      // "RecursiveRendererNative", then "ThirdPartyRenderer" and "RtbRendererNative", then
      // "FirstPartyRenderer".
      CachingProvider renderers = CachingProvider.of(new CompositeProvider(recursiveRendererMap, externalRendererMap, firstPartyRendererMap, rendererSources, readerProvider, 3));
      this.adPipeline = new AdPipelineFactory(pipelineModule.contextProvider, startupProvider, pipelineConfigHolder, adsConfigSet, rendererDepsProvider, pipelineModule.loggerSource, renderers, pipelineModule.dispatcherSource, ioState, this.settingsProvider);
      SingleSourceProvider triggerState = new SingleSourceProvider(this.triggerProvider, 5);
      CachingProvider requestState = CachingProvider.of(new FunctionProvider(requestProvider, 3));
      List triggerProviders = new ArrayList<>(2);
      List noTriggerCollections = Collections.emptyList();
      triggerProviders.add(triggerState);
      triggerProviders.add(requestState);
      ProviderSet triggerItems = new ProviderSet(triggerProviders, noTriggerCollections);
      this.triggerSetProvider = CachingProvider.of(new SingleSourceProvider(triggerItems, 29));
      this.emptyProvider = ConstProvider.EMPTY;
      AppModule networkModule = this.appModule;
      ContextProvider networkContextSource = networkModule.contextProvider;
      NetworkContextFactory networkContext = new NetworkContextFactory(networkContextSource);
      this.networkSettings = new NetworkSettingsFactory(networkModule.networkConfigSource);
      ContextProvider networkBaseContext;
      CompositeProvider networkSources = new CompositeProvider(networkBaseContext = networkModule.contextProvider, networkModule.urlSource, this.networkSettings, networkModule.webSource, networkModule.settingsSource, 6);
      this.networkClient = new NetworkClientFactory(networkContext, networkSources, networkModule.settingsSource, networkBaseContext, networkModule.environmentProvider);
      RequestEnvironmentFactory requestEnvironment = new RequestEnvironmentFactory(environmentStore);
      RequestExecutorFactory requestExecutor = new RequestExecutorFactory(requestEnvironment, networkSources);
      MultiSourceProvider networkEntry = new MultiSourceProvider(networkBaseContext, this.contextHolder, requestExecutor, networkModule.dispatcherSource, rendererDefaults, this.settingsProvider, 4);
      AbstractMap networkEntries = ObservableFactory.newMapWithExpectedSize(1);
      networkEntries.put("Network", networkEntry);
      LazyProviderMap networkMap = new LazyProviderMap(networkEntries);
      SingleSourceProvider triggerItem = new SingleSourceProvider(this.triggerProvider, 4);
      CachingProvider requestItem = CachingProvider.of(new FunctionProvider(requestProvider, 5));
      AppModule itemModule = this.appModule;
      ContextProvider itemContext = itemModule.contextProvider;
      CachingProvider networkState = CachingProvider.of(new MultiSourceProvider(itemContext, this.contextHolder, itemModule.environmentProvider, itemModule.settingsStore, itemModule.preferenceSource, itemModule.settingsSource, 0));
      CachingProvider networkStateItem = CachingProvider.of(new SingleSourceProvider(networkState, 15));
      // A separate instance over the same pageState and ioQueue as pageChain (8) and pageExporter
      // (9), differing only in its integer.
      CachingProvider pageItem = CachingProvider.of(new PairProvider(pageState, ioQueue, 7));
      FunctionProvider configStateItems = new FunctionProvider(this.configState, 13);
      AdsConfigProvider adsConfigItems = new AdsConfigProvider(adsConfig, 11);
      FunctionProvider inspectorItem = new FunctionProvider(inspectorState, 19);
      NetworkEventFactory networkEvents = new NetworkEventFactory(itemModule.contextProvider, itemModule.storageClientSource);
      CachingProvider networkEventItem = CachingProvider.of(new FunctionProvider(networkEvents, 23));
      // 6 and 2 equal the six addProvider and two addCollectionProvider calls that follow.
      ProviderSetBuilder networkItems = ProviderSet.builder(6, 2);
      networkItems.addProvider(triggerItem);
      networkItems.addProvider(requestItem);
      networkItems.addProvider(networkStateItem);
      networkItems.addProvider(pageItem);
      networkItems.addCollectionProvider(configStateItems);
      networkItems.addCollectionProvider(adsConfigItems);
      networkItems.addProvider(inspectorItem);
      networkItems.addProvider(networkEventItem);
      ProviderSet networkItemSet = networkItems.build();
      // Shared by networkBundle and transfer.
      NetworkSetProvider networkSetProvider = new NetworkSetProvider(networkItemSet);
      this.networkBundle = new NetworkBundleFactory(networkMap, networkSetProvider);
      AppModule transferModule = this.appModule;
      ContextProvider fetchContextSource = transferModule.contextProvider;
      CachingProvider transferDispatcher;
      FetchContextFactory fetchContext = new FetchContextFactory(fetchContextSource, transferDispatcher = transferModule.dispatcherSource);
      FetchFactory fetch = new FetchFactory(fetchContext);
      CachingProvider transferStartup = startupProvider;
      FetchRunnerFactory fetchRunner = new FetchRunnerFactory(fetch, transferStartup);
      ContextProvider uploadContextSource;
      UploadContextFactory uploadContext = new UploadContextFactory(uploadContextSource = transferModule.contextProvider, transferDispatcher);
      QuadProvider uploadSources = new QuadProvider(uploadContextSource, transferModule.exchangeSource, transferModule.uploadSource, this.networkSettings, 13);
      UploadFactory upload = new UploadFactory(uploadContext, uploadSources);
      ContextHolder transferHolder = this.contextHolder;
      TransferFactory transfer = new TransferFactory(networkSetProvider, upload, transferStartup, transferHolder, transferModule.environmentProvider, transferModule.settingsSource, this.settingsProvider, uploadContextSource);
      // Built after the rest of the graph because it takes renderBanner, adPipeline,
      // networkClient, bridgeProvider, networkBundle, fetchRunner and transfer, all created above.
      mainProvider = CachingProvider.of(new MainCompositeProvider(this.renderBanner, transferHolder, transferStartup, settersProvider, this.adPipeline, this.triggerSetProvider, this.emptyProvider, this.networkClient, bridgeProvider, this.networkBundle, ioState, fetchRunner, transfer, 2));
      // Each instance below pairs a shared source (configState, triggerProvider, requestProvider,
      // adsConfig, inspectorState, configLoaderProvider) with an integer. Over any one source, no
      // integer repeats anywhere in this constructor.
      CachingProvider state = this.configState;
      this.configStateAccess = new FunctionProvider(state, 11);
      defaultFactory = new IndexedFactory(16);
      CachingProvider trigger = this.triggerProvider;
      this.triggerReader = new SingleSourceProvider(trigger, 1);
      configStateReader = new FunctionProvider(state, 9);
      adsConfigReader = new AdsConfigProvider(adsConfig, 5);
      environmentState = new EnvironmentState(environment);
      this.triggerObserver = new SingleSourceProvider(trigger, 0);
      CachingProvider request = requestProvider;
      requestReader = CachingProvider.of(new FunctionProvider(request, 0));
      configStateObserver = new FunctionProvider(state, 15);
      adsConfigObserver = new AdsConfigProvider(adsConfig, 1);
      triggerSnapshot = new SingleSourceProvider(trigger, 2);
      requestSnapshot = CachingProvider.of(new FunctionProvider(request, 2));
      configStateSnapshot = new FunctionProvider(state, 16);
      adsConfigSnapshot = new AdsConfigProvider(adsConfig, 4);
      adsConfigExporter = new AdsConfigProvider(adsConfig, 10);
      fallbackFactory = new IndexedFactory(20);
      this.adsConfigAccess = new AdsConfigProvider(adsConfig, 13);
      triggerExporter = CachingProvider.of(new SingleSourceProvider(trigger, 3));
      requestExporter = CachingProvider.of(new FunctionProvider(request, 4));
      pageExporter = CachingProvider.of(new PairProvider(pageState, ioQueue, 9));
      configStateExporter = new FunctionProvider(state, 12);
      adsConfigLoader = new AdsConfigProvider(adsConfig, 6);
      backupFactory = new IndexedFactory(17);
      configLoaderExporter = CachingProvider.of(new FunctionProvider(configLoaderProvider, 26));
      FunctionProvider configStateCollection = new FunctionProvider(state, 14);
      AdsConfigProvider adsConfigCollection = new AdsConfigProvider(adsConfig, 12);
      // 0 and 2 match the calls below: only collection providers are added, two of them.
      ProviderSetBuilder configStateCollections = ProviderSet.builder(0, 2);
      configStateCollections.addCollectionProvider(configStateCollection);
      configStateCollections.addCollectionProvider(adsConfigCollection);
      ProviderSet configStateItemSet = configStateCollections.build();
      configStateSet = CachingProvider.of(new SingleSourceProvider(configStateItemSet, 28));
      adsConfigDefault = new AdsConfigProvider(adsConfig, 0);
      auxiliaryFactory = new IndexedFactory(21);
      adsConfigFallback = new AdsConfigProvider(adsConfig, 3);
      adsConfigHandle = new AdsConfigHandle(adsConfig);
      adsConfigBackup = new AdsConfigProvider(adsConfig, 7);
      inspectorExporter = new FunctionProvider(inspectorState, 18);
      spareFactory = new IndexedFactory(19);
      AdsConfigProvider adsConfigBackupItem = new AdsConfigProvider(adsConfig, 8);
      // 0 and 1 match the single addCollectionProvider call below.
      ProviderSetBuilder backupItems = ProviderSet.builder(0, 1);
      backupItems.addCollectionProvider(adsConfigBackupItem);
      ProviderSet backupItemSet = backupItems.build();
      adsBackupSet = CachingProvider.of(new SingleSourceProvider(backupItemSet, 22));
   }
}
