/*
 * Builds a fixed graph of banner-ad provider objects in one constructor. It stores four of its ten
 * arguments, reads many provider fields off the parent module, and passes each new object into the
 * constructors of the objects that need it. The public final fields are the shared state, and the
 * order of statements is the dependency order, because each constructor call takes references that
 * must already be assigned. Data meets at a few collection points: ListPair groups of single and
 * collection providers, name- or kind-keyed maps wrapped in MapProvider, and a 38-plus-1 set from
 * ModuleBuilder. Every collection built before booleanProvider3 feeds its MainControllerFactory,
 * directly or through intermediate objects. The fields built after it are standalone wrappers over
 * earlier sources.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class has no methods, so construction is its whole job. Every field is public and final, so
 * Java requires the constructor to assign each one exactly once, and callers read the finished
 * providers straight from the fields.
 */
public final class BannerAdsComponent {
   /**
    * Java runs this initializer before the constructor body, so self already refers to this
    * component when ConstantProvider.ofInstance reads it partway through. Fields assigned after
    * that point are still null at that moment.
    */
   public final BannerAdsComponent self = this;
   /**
    * This is the same module object the constructor receives. Later blocks read provider fields
    * off it, sometimes into fresh locals such as valueModule or signalModule, which all hold this
    * one reference.
    */
   public final AdsParentModule bannerAdsModule;
   public final AdsConfig configSets;
   public final ContextModule scheduler;
   public final Reader2 reader;
   /**
    * Shared by clientProvider2 and mapProvider9, which both hold this one object rather than
    * separate wrappers.
    */
   public final CachingProvider clientProvider;
   public final SwitchingProvider2 clientProvider2;
   /**
    * Passed to both handlerMapProvider and the AuctionManager in intProvider.
    */
   public final MediaHelper clientProvider3;
   /**
    * This wraps HandlerHelper.instance. It is not bannerAdsModule.handlerProvider, which the
    * constructor reads into handlerEntry for StorageHolder.
    */
   public final CachingProvider handlerProvider;
   /**
    * Read by mapProvider, by the LoggingSource that mapProvider5 wraps, and by the AppOpenFactory
    * pipeline of the first-party renderer.
    */
   public final CachingProvider handlerMapProvider;
   /**
    * Holds the options argument. That parameter is read nowhere else, so mapProvider and
    * supplierProvider6 reach it only through this field.
    */
   public final ConstantProvider supplierProvider;
   public final CachingProvider mapProvider;
   public final CachingProvider mapProvider2;
   /**
    * This is the only AdOptionsModule built here. The locals schedulerWrapper, sharedWrapper,
    * rendererWrapper and uploadWrapper all hold this same reference.
    */
   public final AdOptionsModule wrapper;
   public final CachingProvider constantProvider;
   /**
    * Read by listProvider, combinedProvider3, mapProvider9 and wrapperProvider4, so it must be
    * assigned before all four.
    */
   public final CachingProvider providerProvider;
   public final CachingProvider listProvider;
   public final CachingProvider providerProvider2;
   public final CachingProvider combinedProvider;
   public final CachingProvider combinedProvider2;
   public final CachingProvider listProvider2;
   public final Factory mapProvider3;
   public final Factory3 wrapperProvider;
   public final CachingProvider supplierProvider2;
   public final Factory mapProvider4;
   public final CachingProvider supplierProvider3;
   public final CachingProvider rendererProvider;
   public final CachingProvider mapProvider5;
   public final CachingProvider combinedProvider3;
   public final ListPair mapOfListProvider;
   public final CachingProvider providerProvider3;
   public final CachingProvider providerProvider4;
   public final Factory mapProvider6;
   public final CachingProvider factoryProvider;
   /**
    * Reached by two paths: through the storage chain that ends in mapProvider7, and directly
    * through BidFactory in resolverProvider.
    */
   public final StorageHolder requestProvider;
   public final StorageReader compositeProvider;
   public final ClockedStorage wrapperProvider2;
   public final CachingProvider mapProvider7;
   public final NetworkSetProvider factoryProvider2;
   /**
    * Sits downstream of the consumer ListPair through factoryProvider2. It feeds
    * handlerEventsProvider2, intProvider, the RTB, third-party and custom renderers,
    * mapProvider5Holder, the upload tracker, ReportFactory and booleanProvider3.
    */
   public final CachingProvider providerProvider5;
   /**
    * A PairProvider over scheduler and contextSource; the locals schedulerProvider and
    * rendererScheduler are this same reference. It reaches SessionMediaProvider, the Helper3
    * fields after it, cookieBinding, valueProvider2 and SessionReader, among others.
    */
   public final CachingProvider providerProvider6;
   public final SessionMediaProvider handlerEventsProvider;
   public final CachingProvider providerProvider7;
   public final CachingProvider handlerEventsProvider2;
   public final SwitchingProvider2 providerProvider8;
   public final ClientHolderFactory providerProvider9;
   public final SwitchingProvider4 mapProvider8;
   public final TripleProvider factoryProvider3;
   /**
    * NetworkWrapper, mapProvider9 and all six SingleProvider wrappers indexed 0 through 5 share
    * this one PairProvider.
    */
   public final CachingProvider providerProvider10;
   public final NetworkWrapper wrapperProvider3;
   public final SwitchingProvider6 mapProvider9;
   public final SwitchingProvider4 mapProvider10;
   public final Helper3 providerProvider11;
   public final Helper3 listProvider3;
   public final Helper2 mapProvider11;
   public final SwitchingProvider2 providerProvider12;
   public final SwitchingProvider2 providerProvider13;
   public final ContextBridge builderProvider;
   public final SwitchingProvider2 supplierProvider4;
   public final SwitchingProvider2 supplierProvider5;
   public final Helper3 setProvider;
   public final SwitchingProvider2 supplierProvider6;
   public final Helper2 mapProvider12;
   public final SwitchingProvider2 supplierProvider7;
   public final SwitchingProvider2 listProvider4;
   public final TripleProvider factoryProvider4;
   public final SwitchingProvider2 providerProvider14;
   public final IndexedProvider mapProvider14;
   public final DependencyFactory mapProvider15;
   public final IndexedProvider mapOfListProvider2;
   public final SwitchingProvider2 handlerEventsProvider3;
   public final SwitchingProvider2 providerProvider15;
   public final CachingProvider mapProvider16;
   public final BannerBuilder factoryProvider5;
   public final SwitchingProvider2 optionalProvider;
   public final SwitchingProvider2 factoryProvider6;
   public final DependencyFactory mapProvider17;
   public final TripleProvider providerProvider16;
   public final SwitchingProvider2 optionalProvider2;
   public final GraphComponentFactory mapProvider18;
   public final SwitchingProvider2 optionalProvider3;
   public final TripleProvider supplierProvider8;
   public final Helper3 factoryProvider7;
   public final SwitchingProvider2 supplierProvider9;
   public final TripleProvider handlerEventsProvider4;
   public final IndexedProvider supplierProvider10;
   /**
    * Holds the result of the ModuleBuilder. The ThirdPartyRendererFactory in indexedProvider2 is
    * its only reader in this constructor.
    */
   public final ListPair indexedProvider;
   public final CachingProvider suppliersProvider;
   public final ThirdPartyRendererFactory indexedProvider2;
   /**
    * Read by BidFactory in resolverProvider and again, directly, by the MainControllerFactory in
    * booleanProvider3.
    */
   public final AuctionManager intProvider;
   public final BidFactory resolverProvider;
   public final CachingProvider factoryProvider8;
   public final CachingProvider mapProvider19;
   /**
    * A SlotProviderFactory over configSets and the binding ListPair. Both factoryProvider9 and
    * mapProvider5Holder read it.
    */
   public final CachingProvider booleanProvider;
   public final ValueFactory wrapperProvider4;
   public final InjectionMapHolder mapMapProvider;
   public final CachingProvider valueProvider;
   public final CachingProvider valueSupplierProvider;
   public final CachingProvider valueProvider2;
   public final SwitchingProvider4 mapProvider20;
   public final CachingProvider booleanProvider2;
   public final GraphEntryFactory mapEntryProvider;
   public final FirstPartyDelayRendererFactory factoryProvider9;
   public final Helper2 mapProvider21;
   public final CachingProvider factoryProvider10;
   public final MediationCoordinator mapProvider5Holder;
   public final CachingProvider setLiteralProvider;
   public final ConstantProvider defaultValueSupplierProvider;
   public final AnalyticsHolder indexedProvider3;
   public final AdAnalyticsTracker factoryProvider11;
   public final MapSetFactory factoryProvider12;
   /**
    * Built last among the connected fields. Its fourteen arguments gather the command maps, the
    * mediation coordinator, the analytics tracker, the auction manager, the network set and the
    * upload pieces.
    */
   public final CachingProvider booleanProvider3;
   public final Factory mapProvider22;
   public final IndexedFactory providerProvider17;
   public final SingleProvider indexedProvider4;
   public final Factory mapProvider23;
   public final Factory3 wrapperProvider5;
   public final ContextReader providerProvider18;
   public final SingleProvider indexedProvider5;
   public final CachingProvider booleanProvider4;
   public final Factory mapProvider24;
   public final Factory3 wrapperProvider6;
   public final SingleProvider indexedProvider6;
   public final CachingProvider booleanProvider5;
   public final Factory mapProvider25;
   public final Factory3 wrapperProvider7;
   public final Factory3 wrapperProvider8;
   public final IndexedFactory providerProvider19;
   public final Factory3 wrapperProvider9;
   public final CachingProvider booleanProvider6;
   public final CachingProvider valueProvider4;
   public final CachingProvider suppliersProvider2;
   public final CachingProvider valueProvider6;
   public final Factory3 wrapperProvider10;
   public final CachingProvider valueProvider5;
   public final Factory3 wrapperProvider11;
   public final IndexedFactory providerProvider21;
   public final Factory3 wrapperProvider12;
   public final ReaderFactory wrapperProvider13;
   public final Factory mapProvider26;
   public final Factory3 wrapperProvider14;
   public final IndexedFactory providerProvider22;
   public final AdsConfigHandle wrapperProvider15;
   public final Factory3 wrapperProvider16;
   public final Factory factoryProvider13;
   public final ReaderHandle factoryProvider14;
   public final CachingProvider listProvider5;
   public final IndexedFactory providerProvider23;
   public final IndexedFactory providerProvider24;

   /**
    * Order matters here. Each provider is given references to the providers it depends on, so
    * every dependency must be assigned first. Reading a field through this. before its assignment
    * gives null and still compiles. For example, moving the providerProvider assignment below
    * listProvider would hand that Helper3 a null.
    */
   public BannerAdsComponent(AdsParentModule bannerAdsModule, ClientHolder client, Reader2 reader, AdsConfig configSets, ContextModule scheduler, SettingsSource sourceModule, HandlerModule handlerModule, GraphBuilder graphBuilder, FavoritesHelper options, SignalConfig adsConfig) {
      // Only four of the ten parameters are stored. Client, sourceModule, handlerModule,
      // graphBuilder, options and adsConfig live on only inside the objects built from them below.
      this.bannerAdsModule = bannerAdsModule;
      this.configSets = configSets;
      this.scheduler = scheduler;
      this.reader = reader;
      // firstClient and sharedClient read the same field, bannerAdsModule.contextSource. Later locals
      // such as valueClient, commandClient and fetchClient read it again.
      ContextModule firstClient = bannerAdsModule.contextSource;
      // This is bannerAdsModule.eventSource. It goes to clientProvider, providerProvider,
      // combinedProvider, identityEntry and mapProvider12.
      AdEventSource optionsModule = bannerAdsModule.eventSource;
      this.clientProvider = CachingProvider.of(new DependencyFactory(firstClient, optionsModule, 4));
      // clientProvider must be assigned on the line above, or this SwitchingProvider2 would
      // capture null.
      this.clientProvider2 = new SwitchingProvider2(this.clientProvider, 23);
      ContextModule sharedClient = bannerAdsModule.contextSource;
      this.clientProvider3 = new MediaHelper(sharedClient);
      this.handlerProvider = CachingProvider.of(HandlerHelper.instance);
      // This launcher is read only by handlerMapProvider on the next lines.
      IndexedFactory twelveHolder = CoroutineLauncher.LAUNCHER;
      CoreModule source = bannerAdsModule.coreModule;
      // This is the six-argument form with trailing 4. clientProvider3 and handlerProvider are
      // assigned just above because this call reads both.
      this.handlerMapProvider = CachingProvider.of(new GraphComponentFactory(sharedClient, this.clientProvider3, source, twelveHolder, this.handlerProvider, 4));
      this.supplierProvider = ConstantProvider.of(options);
      this.mapProvider = CachingProvider.of(new Helper3(this.handlerMapProvider, this.supplierProvider, 5));
      // Factory is built over mapProvider six times in this constructor, with last arguments
      // 0 through 5, each used once. This one takes 1.
      this.mapProvider2 = CachingProvider.of(new Factory(this.mapProvider, 1));
      // Built before any use of this.wrapper. The schedulerWrapper local just below aliases it.
      this.wrapper = new AdOptionsModule(scheduler);
      this.constantProvider = CachingProvider.of(ContinuationIntrinsics.defaultInstance);
      AdOptionsModule schedulerWrapper = this.wrapper;
      IndexedFactory defaultChannel = TaskCallbackFactory.idFactory;
      CachingProvider header;
      // This is a chained assignment, so header and sameHeader are one reference to viewSource.
      // listProvider therefore gets viewSource both directly and inside providerProvider.
      CachingProvider sameHeader = header = bannerAdsModule.viewSource;
      this.providerProvider = CachingProvider.of(new GraphComponentFactory(header, optionsModule, schedulerWrapper, this.constantProvider, defaultChannel, 5));
      this.listProvider = CachingProvider.of(new Helper3(this.providerProvider, sameHeader, 6));
      // Read by combinedProvider on the next lines and later by providerProvider3, so both must
      // follow it.
      this.providerProvider2 = CachingProvider.of(new Factory(this.handlerProvider, 24));
      CachingProvider flags = bannerAdsModule.flagsProvider;
      this.combinedProvider = CachingProvider.of(new Helper2(this.providerProvider2, flags, optionsModule, 21));
      // combinedProvider2 is one of the five single entries of the binding ListPair given to
      // booleanProvider.
      this.combinedProvider2 = CachingProvider.of(new Helper3(this.listProvider, this.combinedProvider, 8));
      CachingProvider settingsStore = bannerAdsModule.configStore;
      ConstantProvider settingsSupplier = bannerAdsModule.settingsSupplier;
      // settingsSupplier is also passed to mapProvider18. Later blocks read the same module field
      // again as valueSettings and rendererSettings.
      this.listProvider2 = CachingProvider.of(new Helper3(settingsStore, settingsSupplier, 13));
      // Factory is built over listProvider2 nine times here, with last arguments 9 through
      // 17, each used once. This one takes 10.
      this.mapProvider3 = new Factory(this.listProvider2, 10);
      // Factory3 is built over configSets fourteen times in this constructor, with last
      // arguments 0 through 13, each used once. This one takes 2.
      this.wrapperProvider = new Factory3(configSets, 2);
      // inspectorSettings goes to supplierProvider2 here and to optionalProvider2 later.
      // inspectorWorker and commandWorker read it again.
      CachingProvider worker = bannerAdsModule.inspectorSettings;
      supplierProvider2 = CachingProvider.of(new Helper2(worker, schedulerWrapper, this.constantProvider, 19));
      // Factory over supplierProvider2 appears three times: 20 here, 19 for supplierEntry
      // and 18 for factoryProvider13.
      this.mapProvider4 = new Factory(supplierProvider2, 20);
      this.supplierProvider3 = CachingProvider.of(Coroutines.instance);
      rendererProvider = CachingProvider.of(RendererDefaults.instance);
      int rendererSizeHint = MapProvider.MARKER;
      // Keyed by RendererKind. The two puts below match the 2 passed in.
      AbstractMap rendererMap = ObservableFactory.newMapWithExpectedSize(2);
      // The two puts give SIGNALS → supplierProvider3 and RENDERER → rendererProvider;
      // signalsProvider and rendererEntry are those fields.
      RendererKind signals = RendererKind.SIGNALS;
      CachingProvider signalsProvider = this.supplierProvider3;
      // Throughout the constructor, a value copied out of a field or returned by
      // CachingProvider.of is checked before it goes into a map. A value from a new expression,
      // which Java never yields as null, is put without a check.
      NullChecks.checkNotNull(signalsProvider, "provider");
      rendererMap.put(signals, signalsProvider);
      RendererKind renderer = RendererKind.RENDERER;
      CachingProvider rendererEntry = rendererProvider;
      NullChecks.checkNotNull(rendererEntry, "provider");
      rendererMap.put(renderer, rendererEntry);
      // This map has two keys, SIGNALS and RENDERER. LoggingSource pairs it with
      // handlerMapProvider.
      MapProvider renderTypeMap = new MapProvider(rendererMap);
      // mapProvider5 is one of the two collection providers of the consumer ListPair below.
      LoggingSource dispatchFactory = new LoggingSource(this.handlerMapProvider, renderTypeMap);
      mapProvider5 = CachingProvider.of(new Factory(dispatchFactory, 6));
      int listSizeHint = ListPair.MARKER;
      // A ListPair takes single providers first and collection providers second. Capacity 2
      // matches the two entries added below.
      List firstEntries = new ArrayList<>(2);
      List firstCollections = Collections.emptyList();
      // CoreSignalProvider comes first and ExtraSignalProvider second, so their positions in the
      // list follow these add calls.
      firstEntries.add(CoreSignalProvider.instance);
      firstEntries.add(ExtraSignalProvider.instance);
      ListPair entrySet = new ListPair(firstEntries, firstCollections);
      CachingProvider identity = bannerAdsModule.mainThreadProvider;
      // identity, the module's mainThreadProvider, is read here and reused by identityEntry,
      // providerProvider10 and providerProvider11.
      combinedProvider3 = CachingProvider.of(new Helper2(this.providerProvider, entrySet, identity, 18));
      List singleEntries = new ArrayList<>(1);
      List singleCollections = Collections.emptyList();
      singleEntries.add(DefaultSignalProvider.instance);
      // A one-entry ListPair holding DefaultSignalProvider and no collections. Its field is read
      // only by providerProvider3.
      mapOfListProvider = new ListPair(singleEntries, singleCollections);
      providerProvider3 = CachingProvider.of(new Helper3(mapOfListProvider, this.providerProvider2, 21));
      // Joins the two signal lists: combinedProvider3 over two entries and providerProvider3 over
      // one. It then becomes the first single entry of the consumer ListPair.
      providerProvider4 = CachingProvider.of(new Helper3(combinedProvider3, providerProvider3, 10));
      // Unlike mapProvider5 and mapProvider7, this Factory is not passed through
      // CachingProvider.of before it joins the consumer collections.
      mapProvider6 = new Factory(this.listProvider2, 17);
      factoryProvider = CachingProvider.of(ByteUtils.instance);
      // In this storage chain each step wraps the last. StorageSource takes contextSource,
      // StorageHolder adds the module's handlerProvider, StorageReader adds session,
      // ClockedStorage adds factoryProvider, and Factory with 27 makes mapProvider7.
      StorageSource bridgeFactory = new StorageSource(sharedClient);
      CachingProvider handlerEntry = bannerAdsModule.handlerProvider;
      requestProvider = new StorageHolder(bridgeFactory, handlerEntry);
      SessionModule session = bannerAdsModule.session;
      compositeProvider = new StorageReader(requestProvider, session);
      wrapperProvider2 = new ClockedStorage(factoryProvider, compositeProvider);
      mapProvider7 = CachingProvider.of(new Factory(wrapperProvider2, 27));
      // The adds interleave, but each list keeps its own order. Entries end as [providerProvider4,
      // mapProvider7] and collections as [mapProvider5, mapProvider6], so swapping two adds of the
      // same list changes that list's order.
      List consumerEntries = new ArrayList<>(2);
      List consumerCollections = new ArrayList<>(2);
      consumerCollections.add(mapProvider5);
      consumerEntries.add(providerProvider4);
      consumerCollections.add(mapProvider6);
      consumerEntries.add(mapProvider7);
      ListPair consumerSet = new ListPair(consumerEntries, consumerCollections);
      // Its only reader is providerProvider5 on the next lines.
      factoryProvider2 = new NetworkSetProvider(consumerSet);
      CachingProvider events = bannerAdsModule.backgroundExecutor;
      // events is backgroundExecutor. It is also passed to providerProvider8, factoryProvider5,
      // mapProvider18 and supplierProvider8.
      providerProvider5 = CachingProvider.of(new DependencyFactory(events, factoryProvider2, 5));
      providerProvider6 = CachingProvider.of(new PairProvider(scheduler, sharedClient, 1));
      handlerEventsProvider = new SessionMediaProvider(providerProvider6);
      // handlerEventsProvider already wraps providerProvider6, so this Helper3 receives
      // providerProvider6 both directly and inside its second argument.
      providerProvider7 = CachingProvider.of(new Helper3(providerProvider6, handlerEventsProvider, 19));
      // Both Helper3 fields need providerProvider5 and providerProvider6 assigned above.
      // AuctionManager later reads both of these fields.
      handlerEventsProvider2 = CachingProvider.of(new Helper3(providerProvider5, providerProvider6, 18));
      // This is the only provider the set builder adds through addCollectionProvider rather than
      // addProvider.
      providerProvider8 = new SwitchingProvider2(events, 8);
      // The client parameter enters the graph only here. The field goes to mapProvider8,
      // factoryProvider3 and the recursive renderer.
      providerProvider9 = new ClientHolderFactory(client);
      CachingProvider monitor = bannerAdsModule.monitorProvider;
      mapProvider8 = new SwitchingProvider4(monitor, sharedClient, this.wrapper, providerProvider9, 17);
      List channelEntries = new ArrayList<>(1);
      List channelCollections = Collections.emptyList();
      // defaultChannel is the same IndexedFactory passed to providerProvider, factoryProvider5,
      // providerProvider16 and mapProvider18.
      channelEntries.add(defaultChannel);
      ListPair channelSet = new ListPair(channelEntries, channelCollections);
      CachingProvider schedulerProvider = providerProvider6;
      // channelSet is a one-entry ListPair holding defaultChannel. factoryProvider3, listProvider3
      // and providerProvider13 all hold this same set.
      factoryProvider3 = new TripleProvider(providerProvider9, schedulerProvider, channelSet, 2);
      AdOptionsModule sharedWrapper = this.wrapper;
      CachingProvider identityEntry = CachingProvider.of(new Helper2(identity, optionsModule, sharedWrapper, 8));
      // identityEntry wraps identity itself, so PairProvider receives identity both directly and
      // through that wrapper.
      providerProvider10 = CachingProvider.of(new PairProvider(identity, identityEntry, 7));
      wrapperProvider3 = new NetworkWrapper(providerProvider10);
      CachingProvider network = bannerAdsModule.networkMonitor;
      // This seven-argument SwitchingProvider6 reads wrapperProvider3, providerProvider10,
      // clientProvider, the wrapper and providerProvider, so all of them come earlier.
      mapProvider9 = new SwitchingProvider6(wrapperProvider3, network, providerProvider10, this.clientProvider, sharedWrapper, this.providerProvider, 8);
      CachingProvider notifier = bannerAdsModule.eventLoggerProvider;
      // idProvider, read here as inspector, goes to mapProvider10, providerProvider15 and
      // supplierProvider8.
      CachingProvider inspector = bannerAdsModule.idProvider;
      mapProvider10 = new SwitchingProvider4(notifier, sharedWrapper, sharedClient, inspector, 18);
      providerProvider11 = new Helper3(identity, sharedWrapper, 24);
      listProvider3 = new Helper3(sharedClient, channelSet, 28);
      CachingProvider keys = bannerAdsModule.keyProvider;
      CachingProvider records = bannerAdsModule.requestQueue;
      CachingProvider observer = bannerAdsModule.offlineStore;
      // keys, records and observer are three module fields read once each. keys is reused by
      // mapProvider16 and factoryProvider5.
      mapProvider11 = new Helper2(keys, records, observer, 28);
      providerProvider12 = new SwitchingProvider2(schedulerProvider, 10);
      providerProvider13 = new SwitchingProvider2(channelSet, 3);
      // This ContextBridge over scheduler is read only by supplierProvider4.
      builderProvider = new ContextBridge(scheduler);
      supplierProvider4 = new SwitchingProvider2(builderProvider, 14);
      supplierProvider5 = new SwitchingProvider2(sharedClient, 9);
      setProvider = new Helper3(handlerEventsProvider, providerProvider7, 29);
      supplierProvider6 = new SwitchingProvider2(this.supplierProvider, 15);
      mapProvider12 = new Helper2(sharedWrapper, source, optionsModule, 29);
      supplierProvider7 = new SwitchingProvider2(sharedClient, 5);
      CachingProvider size = bannerAdsModule.storageCache;
      // storageCache gets its own cached Helper3 with 17, which SwitchingProvider2 then wraps with
      // 2. Later blocks read storageCache again as monitorSize and rendererSize.
      CachingProvider sizeEntry = CachingProvider.of(new Helper3(size, sharedClient, 17));
      listProvider4 = new SwitchingProvider2(sizeEntry, 2);
      VersionModule version = bannerAdsModule.version;
      factoryProvider4 = new TripleProvider(sharedClient, source, version, 5);
      providerProvider14 = new SwitchingProvider2(sharedClient, 17);
      // IndexedProvider takes only a number: 24 here, 23 for mapOfListProvider2 and 21 for
      // supplierProvider10.
      mapProvider14 = new IndexedProvider(24);
      CachingProvider storage = bannerAdsModule.sessionStore;
      mapProvider15 = new DependencyFactory(storage, sharedClient, 1);
      mapOfListProvider2 = new IndexedProvider(23);
      CachingProvider quota = bannerAdsModule.renderInBrowserSetting;
      handlerEventsProvider3 = new SwitchingProvider2(quota, 13);
      providerProvider15 = new SwitchingProvider2(inspector, 4);
      // factoryProvider5 receives both this Factory and the keys it wraps. FallbackWrapper later
      // wraps it again for the RTB renderer.
      mapProvider16 = CachingProvider.of(new Factory(keys, 29));
      CachingProvider metrics = bannerAdsModule.memoryProvider;
      CachingProvider policy = bannerAdsModule.permissionProvider;
      // BannerBuilder takes nine arguments and depends on mapProvider16 and providerProvider6
      // being assigned.
      factoryProvider5 = new BannerBuilder(events, defaultChannel, metrics, schedulerProvider, sharedWrapper, mapProvider16, keys, policy, 2);
      optionalProvider = new SwitchingProvider2(sharedClient, 16);
      // The adsConfig parameter enters the graph only through this constant and factoryProvider6.
      ConstantProvider adsConfigProvider = ConstantProvider.of(adsConfig);
      factoryProvider6 = new SwitchingProvider2(adsConfigProvider, 6);
      mapProvider17 = new DependencyFactory(this.handlerProvider, this.constantProvider, 0);
      CachingProvider timer = bannerAdsModule.taskProvider;
      providerProvider16 = new TripleProvider(timer, sharedWrapper, defaultChannel, 1);
      optionalProvider2 = new SwitchingProvider2(worker, 12);
      mapProvider18 = new GraphComponentFactory(events, defaultChannel, schedulerProvider, sharedWrapper, settingsSupplier, 11);
      optionalProvider3 = new SwitchingProvider2(sharedWrapper, 11);
      supplierProvider8 = new TripleProvider(sharedClient, inspector, events, 0);
      // headerProvider is read only for factoryProvider7.
      CachingProvider history = bannerAdsModule.headerProvider;
      factoryProvider7 = new Helper3(sharedWrapper, history, 25);
      supplierProvider9 = new SwitchingProvider2(sharedClient, 1);
      handlerEventsProvider4 = new TripleProvider(sharedClient, sharedWrapper, source, 4);
      supplierProvider10 = new IndexedProvider(21);
      // collects the 38 providers of the indexed set
      ModuleBuilder setBuilder = new ModuleBuilder(38, 1);
      // The builder's arguments 38 and 1 equal the number of addProvider calls below and the one
      // addCollectionProvider call here.
      setBuilder.addCollectionProvider(providerProvider8);
      setBuilder.addProvider(mapProvider8);
      setBuilder.addProvider(factoryProvider3);
      setBuilder.addProvider(mapProvider9);
      setBuilder.addProvider(mapProvider10);
      setBuilder.addProvider(providerProvider11);
      setBuilder.addProvider(listProvider3);
      setBuilder.addProvider(mapProvider11);
      setBuilder.addProvider(providerProvider12);
      setBuilder.addProvider(providerProvider13);
      setBuilder.addProvider(supplierProvider4);
      setBuilder.addProvider(supplierProvider5);
      setBuilder.addProvider(setProvider);
      setBuilder.addProvider(supplierProvider6);
      setBuilder.addProvider(mapProvider12);
      setBuilder.addProvider(supplierProvider7);
      setBuilder.addProvider(listProvider4);
      setBuilder.addProvider(factoryProvider4);
      // notifier and pingProvider go in exactly as read from the module. pingProvider is read
      // nowhere else in this constructor.
      setBuilder.addProvider(notifier);
      setBuilder.addProvider(providerProvider14);
      setBuilder.addProvider(bannerAdsModule.pingProvider);
      setBuilder.addProvider(mapProvider14);
      setBuilder.addProvider(mapProvider15);
      setBuilder.addProvider(mapOfListProvider2);
      setBuilder.addProvider(handlerEventsProvider3);
      setBuilder.addProvider(providerProvider15);
      setBuilder.addProvider(factoryProvider5);
      setBuilder.addProvider(optionalProvider);
      setBuilder.addProvider(factoryProvider6);
      setBuilder.addProvider(mapProvider17);
      setBuilder.addProvider(providerProvider16);
      setBuilder.addProvider(optionalProvider2);
      setBuilder.addProvider(mapProvider18);
      setBuilder.addProvider(optionalProvider3);
      setBuilder.addProvider(supplierProvider8);
      setBuilder.addProvider(factoryProvider7);
      setBuilder.addProvider(supplierProvider9);
      setBuilder.addProvider(handlerEventsProvider4);
      setBuilder.addProvider(supplierProvider10);
      // The built set must exist before indexedProvider2, its only reader, is constructed.
      indexedProvider = setBuilder.build();
      CachingProvider queue = bannerAdsModule.reporterSource;
      suppliersProvider = CachingProvider.of(new SwitchingProvider2(queue, 28));
      // consentProvider is read here for indexedProvider2 and again as monitorConsent for
      // BundleSupplier2.
      CachingProvider consent = bannerAdsModule.consentProvider;
      // suppliersProvider is also passed later to wrapperProvider4, booleanProvider2,
      // mapProvider5Holder, the network factory and ReportFactory.
      indexedProvider2 = new ThirdPartyRendererFactory(sharedClient, indexedProvider, suppliersProvider, consent);
      // AuctionManager's ten inputs must all be assigned before this point. They are
      // providerProvider5, coreModule, handlerEventsProvider, clientProvider3, providerProvider7,
      // handlerEventsProvider2, session, handlerProvider, indexedProvider2 and the wrapper.
      intProvider = new AuctionManager(providerProvider5, source, handlerEventsProvider, this.clientProvider3, providerProvider7, handlerEventsProvider2, session, this.handlerProvider, indexedProvider2, this.wrapper);
      resolverProvider = new BidFactory(sharedClient, intProvider, factoryProvider, requestProvider, session);
      // factoryProvider8 is wrapped twice by Factory: with 25 for mapProvider19 below and with 26
      // for valueProvider6 near the end.
      factoryProvider8 = CachingProvider.of(new Helper3(resolverProvider, session, 22));
      mapProvider19 = CachingProvider.of(new Factory(factoryProvider8, 25));
      // Entries run clientProvider2, mapProvider2, combinedProvider2, mapProvider4, mapProvider19,
      // and collections run mapProvider3 then wrapperProvider. The capacities 5 and 2 match these
      // counts.
      List bindingEntries = new ArrayList<>(5);
      List bindingCollections = new ArrayList<>(2);
      bindingEntries.add(this.clientProvider2);
      bindingEntries.add(this.mapProvider2);
      bindingEntries.add(this.combinedProvider2);
      bindingCollections.add(this.mapProvider3);
      bindingCollections.add(this.wrapperProvider);
      bindingEntries.add(this.mapProvider4);
      bindingEntries.add(mapProvider19);
      ListPair bindingSet = new ListPair(bindingEntries, bindingCollections);
      booleanProvider = CachingProvider.of(new SlotProviderFactory(configSets, bindingSet, 1));
      // valueModule is the same object as the parameter, because the final field was set from it
      // at the top.
      AdsParentModule valueModule = this.bannerAdsModule;
      ConstantProvider valueSettings = valueModule.settingsSupplier;
      ContextModule valueClient = valueModule.contextSource;
      CoreModule valueSource = valueModule.coreModule;
      // wrapperProvider4 takes seven inputs, including defaultChannel and suppliersProvider. It
      // goes on to booleanProvider3.
      wrapperProvider4 = new ValueFactory(valueSettings, valueClient, valueSource, this.wrapper, defaultChannel, suppliersProvider, this.providerProvider);
      RegistryModule registry = valueModule.registry;
      // Across the two command maps, the nine SettingProvider instances take 8 through 16, each
      // once. Here npaBinding takes 14 and inspectorDataBinding 11, and factoryProvider10 later
      // takes 26.
      SettingProvider npaBinding = new SettingProvider(registry, 14);
      CachingProvider inspectorWorker = valueModule.inspectorSettings;
      SettingProvider inspectorDataBinding = new SettingProvider(inspectorWorker, 11);
      AbstractMap measurementMap = ObservableFactory.newMapWithExpectedSize(2);
      measurementMap.put("setAppMeasurementNPA", npaBinding);
      measurementMap.put("setInspectorServerData", inspectorDataBinding);
      MapProvider measurementCommands = new MapProvider(measurementMap);
      SettingProvider cookieBinding = new SettingProvider(providerProvider6, 15);
      AdsParentModule commandModule = this.bannerAdsModule;
      CachingProvider commandQuota = commandModule.renderInBrowserSetting;
      SettingProvider renderInBrowserBinding = new SettingProvider(commandQuota, 13);
      SessionModule commandSession = commandModule.session;
      // This is the only command binding wrapped in CachingProvider.of, which is why only it is
      // null-checked before the put.
      CachingProvider contentUrlBinding = CachingProvider.of(new SettingProvider(commandSession, 8));
      SettingProvider contentVerticalBinding = new SettingProvider(commandSession, 9);
      ContextModule commandClient = commandModule.contextSource;
      SettingProvider consentConfigBinding = new SettingProvider(commandClient, 12);
      CachingProvider commandWorker = commandModule.inspectorSettings;
      SettingProvider gestureBinding = new SettingProvider(commandWorker, 10);
      SettingProvider testModeBinding = new SettingProvider(commandWorker, 16);
      // The seven puts below match the expected size 7, one per command name.
      AbstractMap commandMap = ObservableFactory.newMapWithExpectedSize(7);
      commandMap.put("setCookie", cookieBinding);
      commandMap.put("setRenderInBrowser", renderInBrowserBinding);
      NullChecks.checkNotNull(contentUrlBinding, "provider");
      commandMap.put("contentUrlOptedOutSetting", contentUrlBinding);
      commandMap.put("contentVerticalOptedOutSetting", contentVerticalBinding);
      commandMap.put("setAppMeasurementConsentConfig", consentConfigBinding);
      commandMap.put("setInspectorGesture", gestureBinding);
      commandMap.put("setTestMode", testModeBinding);
      MapProvider commands = new MapProvider(commandMap);
      // The measurement commands and the other commands stay in two separate ProviderMaps given to
      // one InjectionMapHolder.
      mapMapProvider = new InjectionMapHolder(measurementCommands, commands);
      AdsParentModule monitorModule = this.bannerAdsModule;
      CachingProvider sdk = monitorModule.sdkProvider;
      CachingProvider json = monitorModule.jsonProvider;
      CachingProvider monitorConsent = monitorModule.consentProvider;
      CachingProvider monitorFlags = monitorModule.flagsProvider;
      // BundleSupplier2 reads four module fields: sdkProvider, jsonProvider, consentProvider and
      // flagsProvider.
      BundleSupplier2 monitorFactory = new BundleSupplier2(sdk, json, monitorConsent, monitorFlags);
      // valueProvider goes to valueSupplierProvider, the recursive renderer, mapProvider5Holder
      // and booleanProvider3.
      valueProvider = CachingProvider.of(new PairProvider(scheduler, this.constantProvider, 0));
      CachingProvider monitorIdentity = monitorModule.mainThreadProvider;
      CachingProvider bridge = monitorModule.bridgeProvider;
      // This is the only GraphComponentFactory call without a trailing number. The sourceModule
      // parameter is read nowhere else.
      valueSupplierProvider = CachingProvider.of(new GraphComponentFactory(sourceModule, monitorIdentity, monitorFactory, valueProvider, bridge));
      ContextAdapter schedulerBinding = new ContextAdapter(scheduler);
      CachingProvider fallbackChannel = CachingProvider.of(UserIdResolver.instance);
      CoreModule monitorSource = monitorModule.coreModule;
      CachingProvider monitorNetwork = monitorModule.networkMonitor;
      CachingProvider monitorSize = monitorModule.storageCache;
      // RtbProviderFactory's ten inputs include the wrapperProvider3 and providerProvider6 fields
      // along with fresh reads of module fields.
      valueProvider2 = CachingProvider.of(new RtbProviderFactory(valueSupplierProvider, monitorSource, wrapperProvider3, monitorNetwork, providerProvider6, schedulerBinding, fallbackChannel, monitorIdentity, monitorSize, 4));
      // This one constant is given to GateFactory, FirstPartyRendererFactory,
      // FirstPartyDelayRendererFactory, thirdPartyEntry and customRenderer.
      ConstantProvider componentProvider = ConstantProvider.ofInstance(this.self);
      CachingProvider rendererScheduler = providerProvider6;
      GateFactory observerFactory = new GateFactory(rendererScheduler, componentProvider);
      FallbackWrapper keyedFactory = new FallbackWrapper(mapProvider16);
      CachingProvider rendererEvents = providerProvider5;
      AdsParentModule rendererModule = this.bannerAdsModule;
      CachingProvider rendererMonitor = rendererModule.monitorProvider;
      // This is the value stored under "RtbRendererBanner" in the renderer map below.
      mapProvider20 = new SwitchingProvider4(rendererEvents, rendererMonitor, observerFactory, keyedFactory, 2);
      ContextModule rendererClient = rendererModule.contextSource;
      CachingProvider rendererEventSource = rendererModule.backgroundExecutor;
      booleanProvider2 = CachingProvider.of(new Helper2(rendererClient, rendererEventSource, suppliersProvider, 1));
      // graphEntries aliases this field. The pipeline and the recursive renderer both receive it.
      mapEntryProvider = new GraphEntryFactory(graphBuilder);
      CachingProvider rendererSize = rendererModule.storageCache;
      CoreModule rendererSource = rendererModule.coreModule;
      CachingProvider debug = rendererModule.delayProvider;
      GraphEntryFactory graphEntries = mapEntryProvider;
      // booleanProvider2 must be assigned on the line above, since this AppOpenFactory reads it.
      CachingProvider pipeline = CachingProvider.of(new AppOpenFactory(rendererScheduler, rendererSize, booleanProvider2, rendererSource, this.handlerMapProvider, mapEntryProvider, debug, 1));
      AdOptionsModule rendererWrapper = this.wrapper;
      CachingProvider sourceEntry = CachingProvider.of(new Helper2(rendererScheduler, rendererSource, rendererWrapper, 9));
      CachingProvider gestures = rendererModule.gestureProvider;
      FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(componentProvider, rendererScheduler, gestures, pipeline, rendererWrapper, sourceEntry);
      factoryProvider9 = new FirstPartyDelayRendererFactory(componentProvider, firstPartyRenderer, booleanProvider, rendererEventSource);
      // mapProvider21 gets factoryProvider9 and also the firstPartyRenderer that factoryProvider9
      // already holds.
      mapProvider21 = new Helper2(rendererWrapper, factoryProvider9, firstPartyRenderer, 5);
      RendererSwitchFactory switchFactory = new RendererSwitchFactory(rendererWrapper);
      // This ContextReader is separate from providerProvider18, which wraps scheduler again near
      // the end.
      ContextReader schedulerDelegate = new ContextReader(scheduler);
      HandlerModuleFactory handlerModuleFactory = new HandlerModuleFactory(handlerModule);
      ConfigReader configSetsWrapper = new ConfigReader(configSets);
      ReaderSource readerWrapper = new ReaderSource(reader);
      CachingProvider graphProvider = CachingProvider.of(new GraphFactory(graphBuilder, 1));
      ConstantProvider rendererSettings = rendererModule.settingsSupplier;
      RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(rendererSettings, schedulerDelegate, handlerModuleFactory, configSetsWrapper, readerWrapper, graphEntries, providerProvider9, graphProvider, valueSupplierProvider, valueProvider);
      CachingProvider thirdPartyGestures = rendererModule.gestureProvider;
      Helper2 thirdPartyEntry = new Helper2(rendererScheduler, componentProvider, thirdPartyGestures, 22);
      CachingProvider thirdPartyMonitor = rendererModule.monitorProvider;
      CachingProvider tracker = rendererModule.trackerProvider;
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(rendererEvents, thirdPartyMonitor, tracker, thirdPartyEntry);
      // The switcher holds recursiveRenderer and thirdPartyRenderer, the same objects that also
      // sit in the map under their own names.
      Helper2 rendererSwitcher = new Helper2(switchFactory, recursiveRenderer, thirdPartyRenderer, 6);
      HandlerBinding handlerBinding = new HandlerBinding(handlerModule);
      CachingProvider customMonitor = rendererModule.monitorProvider;
      GraphComponentFactory customRenderer = new GraphComponentFactory(rendererScheduler, componentProvider, rendererEvents, customMonitor, handlerBinding, 9);
      // The seven puts match the expected size 7. Three values are fields and are null-checked;
      // the other four come from new expressions.
      AbstractMap rendererFactories = ObservableFactory.newMapWithExpectedSize(7);
      SwitchingProvider4 rtbRenderer = mapProvider20;
      NullChecks.checkNotNull(rtbRenderer, "provider");
      rendererFactories.put("RtbRendererBanner", rtbRenderer);
      Helper2 firstPartyBanner = mapProvider21;
      NullChecks.checkNotNull(firstPartyBanner, "provider");
      rendererFactories.put("FirstPartyRendererBanner", firstPartyBanner);
      rendererFactories.put("RecursiveRendererSwitcher", rendererSwitcher);
      rendererFactories.put("ThirdPartyRendererBanner", thirdPartyRenderer);
      FirstPartyDelayRendererFactory delayRenderer = factoryProvider9;
      NullChecks.checkNotNull(delayRenderer, "provider");
      rendererFactories.put("FirstPartyDelayBannerRenderer", delayRenderer);
      rendererFactories.put("CustomRenderer", customRenderer);
      rendererFactories.put("RecursiveRendererBanner", recursiveRenderer);
      MapProvider rendererRegistry = new MapProvider(rendererFactories);
      // This SettingProvider takes 26, outside the 8 to 16 range of the command bindings.
      // mapProvider5Holder reads it next.
      this.factoryProvider10 = CachingProvider.of(new SettingProvider(rendererRegistry, 26));
      AdsParentModule pipelineModule = this.bannerAdsModule;
      ContextModule pipelineClient = pipelineModule.contextSource;
      CachingProvider pipelineBridge = pipelineModule.bridgeProvider;
      CachingProvider pipelineEvents = pipelineModule.backgroundExecutor;
      // MediationCoordinator's ten inputs include factoryProvider10, valueProvider2 and
      // booleanProvider, so this line must follow all three.
      this.mapProvider5Holder = new MediationCoordinator(pipelineClient, providerProvider5, valueSupplierProvider, booleanProvider, valueProvider2, pipelineBridge, this.factoryProvider10, pipelineEvents, valueProvider, suppliersProvider);
      // SingleProvider is built over providerProvider10 six times, with last arguments 0
      // through 5, each used once. This one takes 5.
      SingleProvider windowForwarder = new SingleProvider(providerProvider10, 5);
      // The single entries of literalSet are windowForwarder and then this Factory; the set has no
      // collections.
      CachingProvider mapEntry = CachingProvider.of(new Factory(this.mapProvider, 3));
      List literalEntries = new ArrayList<>(2);
      List literalCollections = Collections.emptyList();
      literalEntries.add(windowForwarder);
      literalEntries.add(mapEntry);
      ListPair literalSet = new ListPair(literalEntries, literalCollections);
      // SingleProvider with 29 wraps the whole literal set, and booleanProvider3 reads the result.
      this.setLiteralProvider = CachingProvider.of(new SingleProvider(literalSet, 29));
      // This uses ConstantProvider's shared EMPTY constant rather than a new object.
      // booleanProvider3 is its only reader.
      this.defaultValueSupplierProvider = ConstantProvider.EMPTY;
      AdsParentModule formatModule = this.bannerAdsModule;
      ContextModule formatClient = formatModule.contextSource;
      AnalyticsSource clientContext = new AnalyticsSource(formatClient);
      FormatModule format = formatModule.format;
      // The module's format field is read only here. The AnalyticsHolder goes to fetchComposite
      // and to keyFactory.
      this.indexedProvider3 = new AnalyticsHolder(format);
      ContextModule fetchClient = formatModule.contextSource;
      CacheModule cache = formatModule.cache;
      CachingProvider window = formatModule.writerProvider;
      CachingProvider fetchQueue = formatModule.reporterSource;
      // fetchComposite is one instance shared by AdAnalyticsTracker and SessionAnalytics.
      GraphComponentFactory fetchComposite = new GraphComponentFactory(fetchClient, cache, this.indexedProvider3, window, fetchQueue, 6);
      CachingProvider networkQueue = formatModule.reporterSource;
      CoreModule fetchSource = formatModule.coreModule;
      this.factoryProvider11 = new AdAnalyticsTracker(clientContext, fetchComposite, networkQueue, fetchClient, fetchSource);
      SessionReader requestEvents = new SessionReader(providerProvider6);
      // outcome combines the SessionReader over providerProvider6 with the same fetchComposite
      // used by factoryProvider11.
      SessionAnalytics outcome = new SessionAnalytics(requestEvents, fetchComposite);
      CachingProvider fetchEvents = formatModule.backgroundExecutor;
      // SwitchingProvider6 appears with 8 for mapProvider9, 4 here and 0 for signalEntry below.
      SwitchingProvider6 networkFactory = new SwitchingProvider6(fetchClient, this.wrapper, outcome, fetchEvents, factoryProvider, suppliersProvider, 4);
      AbstractMap networkMap = ObservableFactory.newMapWithExpectedSize(1);
      networkMap.put("Network", networkFactory);
      // The network map is the only one wrapped in a MapProvider. It has a single "Network"
      // key, matching the 1 passed in.
      MapProvider networkFactories = new MapProvider(networkMap);
      SingleProvider gatewayForwarder = new SingleProvider(providerProvider10, 4);
      CachingProvider gatewayEntry = CachingProvider.of(new Factory(this.mapProvider, 5));
      AdsParentModule signalModule = this.bannerAdsModule;
      ContextModule signalClient = signalModule.contextSource;
      CoreModule signalSource = signalModule.coreModule;
      SessionModule signalSession = signalModule.session;
      CachingProvider signalRecords = signalModule.requestQueue;
      CachingProvider signalQueue = signalModule.reporterSource;
      // signalEntry reads six inputs: the wrapper and five module fields read afresh into signal
      // locals.
      CachingProvider signalEntry = CachingProvider.of(new SwitchingProvider6(signalClient, this.wrapper, signalSource, signalSession, signalRecords, signalQueue, 0));
      CachingProvider signalForwarder = CachingProvider.of(new SingleProvider(signalEntry, 15));
      // This has the same inputs as combinedProvider2 and suppliersProvider2 and differs only in
      // the last argument: 8 there, 7 here, 9 for suppliersProvider2. Each is built from its own
      // new Helper3.
      CachingProvider combinedEntry = CachingProvider.of(new Helper3(this.listProvider, this.combinedProvider, 7));
      // settingsEntry, configEntry and supplierEntry are the gateway counterparts of mapProvider3,
      // wrapperProvider and mapProvider4 in the binding set. They use 13, 11 and 19 instead of 10,
      // 2 and 20.
      Factory settingsEntry = new Factory(this.listProvider2, 13);
      Factory3 configEntry = new Factory3(configSets, 11);
      Factory supplierEntry = new Factory(supplierProvider2, 19);
      ContextModule storageClient = signalModule.contextSource;
      CachingProvider signalStorage = signalModule.sessionStore;
      LoggingSource storageFactory = new LoggingSource(storageClient, signalStorage);
      // sessionStore was read earlier as storage for mapProvider15. Here it feeds a LoggingSource
      // that Factory wraps with 23.
      CachingProvider storageEntry = CachingProvider.of(new Factory(storageFactory, 23));
      // GraphFactory with 0 here and with 1 for graphProvider are separate objects, each passed
      // through its own CachingProvider.of.
      CachingProvider graphEntry = CachingProvider.of(new GraphFactory(graphBuilder, 0));
      // Entries run gatewayForwarder, gatewayEntry, signalForwarder, combinedEntry, supplierEntry,
      // storageEntry, graphEntry, and collections run settingsEntry then configEntry. The
      // capacities 7 and 2 match these counts.
      List gatewayEntries = new ArrayList<>(7);
      List gatewayCollections = new ArrayList<>(2);
      gatewayEntries.add(gatewayForwarder);
      gatewayEntries.add(gatewayEntry);
      gatewayEntries.add(signalForwarder);
      gatewayEntries.add(combinedEntry);
      gatewayCollections.add(settingsEntry);
      gatewayCollections.add(configEntry);
      gatewayEntries.add(supplierEntry);
      gatewayEntries.add(storageEntry);
      gatewayEntries.add(graphEntry);
      ListPair gatewaySet = new ListPair(gatewayEntries, gatewayCollections);
      // setWrapper is one instance shared by factoryProvider12 and ReportFactory.
      NetworkSetProvider setWrapper = new NetworkSetProvider(gatewaySet);
      // MapSetFactory pairs the one-key network map with the gateway set. booleanProvider3 reads
      // the result.
      this.factoryProvider12 = new MapSetFactory(networkFactories, setWrapper);
      AdsParentModule uploadModule = this.bannerAdsModule;
      ContextModule eventClient = uploadModule.contextSource;
      CachingProvider uploadEvents = uploadModule.backgroundExecutor;
      LoggingSource eventClientFactory = new LoggingSource(eventClient, uploadEvents);
      ContextReader eventClientWrapper = new ContextReader(eventClientFactory);
      CachingProvider uploadEventSource = providerProvider5;
      // transport chains a LoggingSource over contextSource and backgroundExecutor, a
      // ContextReader over that, and providerProvider5.
      ForwardingTracker transport = new ForwardingTracker(eventClientWrapper, uploadEventSource);
      ContextModule workerClient = uploadModule.contextSource;
      // workerFactory has the same kinds of inputs as eventClientFactory but is a separate
      // LoggingSource. It goes only into the LoggingWrapper.
      LoggingSource workerFactory = new LoggingSource(workerClient, uploadEvents);
      KeyModule primaryKeys = uploadModule.primaryKeys;
      KeyModule secondaryKeys = uploadModule.secondaryKeys;
      // indexedProvider3 is the same AnalyticsHolder given to fetchComposite.
      SwitchingProvider4 keyFactory = new SwitchingProvider4(workerClient, primaryKeys, secondaryKeys, this.indexedProvider3, 13);
      LoggingWrapper operation = new LoggingWrapper(workerFactory, keyFactory);
      AdOptionsModule uploadWrapper = this.wrapper;
      CoreModule uploadSource = uploadModule.coreModule;
      CachingProvider uploadQueue = uploadModule.reporterSource;
      // ReportFactory takes eight inputs, sharing setWrapper with factoryProvider12 and
      // providerProvider5 with transport.
      ReportFactory upload = new ReportFactory(setWrapper, operation, uploadEventSource, uploadWrapper, uploadSource, uploadQueue, suppliersProvider, workerClient);
      // Every argument here must already be assigned, so this line must stay below transport,
      // upload, factoryProvider12, mapProvider5Holder and setLiteralProvider.
      this.booleanProvider3 = CachingProvider.of(new MainControllerFactory(wrapperProvider4, uploadWrapper, uploadEventSource, mapMapProvider, this.mapProvider5Holder, this.setLiteralProvider, this.defaultValueSupplierProvider, this.factoryProvider11, intProvider, this.factoryProvider12, valueProvider, transport, upload, 2));
      // No field assigned from here on is read by any other line of the constructor. Each one only
      // needs its source assigned above: listProvider2, providerProvider10, mapProvider,
      // listProvider, combinedProvider, factoryProvider8, supplierProvider2, configSets, scheduler
      // or reader.
      CachingProvider settingsList = this.listProvider2;
      this.mapProvider22 = new Factory(settingsList, 11);
      // The IndexedFactory fields here take 16 through 21, each used once: 16, 20, 21, 17, 19 and
      // 18.
      providerProvider17 = new IndexedFactory(16);
      // windowProvider is providerProvider10, the same provider the earlier SingleProvider
      // instances wrap.
      CachingProvider windowProvider = providerProvider10;
      // windowProvider is providerProvider10, so these SingleProvider fields share one source with
      // the network and gateway forwarders.
      this.indexedProvider4 = new SingleProvider(windowProvider, 1);
      mapProvider23 = new Factory(settingsList, 9);
      wrapperProvider5 = new Factory3(configSets, 5);
      this.providerProvider18 = new ContextReader(scheduler);
      this.indexedProvider5 = new SingleProvider(windowProvider, 0);
      CachingProvider mapSource = this.mapProvider;
      booleanProvider4 = CachingProvider.of(new Factory(mapSource, 0));
      this.mapProvider24 = new Factory(settingsList, 15);
      this.wrapperProvider6 = new Factory3(configSets, 1);
      this.indexedProvider6 = new SingleProvider(windowProvider, 2);
      booleanProvider5 = CachingProvider.of(new Factory(mapSource, 2));
      mapProvider25 = new Factory(settingsList, 16);
      wrapperProvider7 = new Factory3(configSets, 4);
      this.wrapperProvider8 = new Factory3(configSets, 10);
      providerProvider19 = new IndexedFactory(20);
      this.wrapperProvider9 = new Factory3(configSets, 13);
      this.booleanProvider6 = CachingProvider.of(new SingleProvider(windowProvider, 3));
      valueProvider4 = CachingProvider.of(new Factory(mapSource, 4));
      // This Helper3 takes 9, alongside combinedProvider2 with 8 and combinedEntry with 7.
      suppliersProvider2 = CachingProvider.of(new Helper3(this.listProvider, this.combinedProvider, 9));
      // This is the sibling of mapProvider19, which wraps factoryProvider8 with 25.
      valueProvider6 = CachingProvider.of(new Factory(factoryProvider8, 26));
      wrapperProvider10 = new Factory3(configSets, 9);
      Factory settingsLink = new Factory(settingsList, 14);
      Factory3 configLink = new Factory3(configSets, 12);
      // valueSet has no single entries. Its two collections are settingsLink with 14 and
      // configLink with 12, and SingleProvider with 28 wraps the set.
      List valueEntries = Collections.emptyList();
      List valueCollections = new ArrayList<>(2);
      valueCollections.add(settingsLink);
      valueCollections.add(configLink);
      ListPair valueSet = new ListPair(valueEntries, valueCollections);
      valueProvider5 = CachingProvider.of(new SingleProvider(valueSet, 28));
      wrapperProvider11 = new Factory3(configSets, 0);
      providerProvider21 = new IndexedFactory(21);
      wrapperProvider12 = new Factory3(configSets, 3);
      // reader is wrapped three ways: ReaderSource for the recursive renderer, ReaderFactory here
      // and ReaderHandle in factoryProvider14.
      wrapperProvider13 = new ReaderFactory(reader);
      mapProvider26 = new Factory(this.listProvider2, 12);
      wrapperProvider14 = new Factory3(configSets, 6);
      providerProvider22 = new IndexedFactory(17);
      // configSets is also wrapped by ConfigReader, SlotProviderFactory and the fourteen Factory3
      // instances.
      wrapperProvider15 = new AdsConfigHandle(configSets);
      wrapperProvider16 = new Factory3(configSets, 7);
      factoryProvider13 = new Factory(supplierProvider2, 18);
      factoryProvider14 = new ReaderHandle(reader);
      // lastSet has no single entries and one collection, this Factory3 with 8. SingleProvider
      // with 22 wraps the set as listProvider5.
      Factory3 lastConfigEntry = new Factory3(configSets, 8);
      List listEntries = Collections.emptyList();
      List listCollections = new ArrayList<>(1);
      listCollections.add(lastConfigEntry);
      ListPair lastSet = new ListPair(listEntries, listCollections);
      listProvider5 = CachingProvider.of(new SingleProvider(lastSet, 22));
      // These last two IndexedFactory fields take 19 and 18, completing the 16 to 21 range.
      providerProvider23 = new IndexedFactory(19);
      providerProvider24 = new IndexedFactory(18);
   }
}
