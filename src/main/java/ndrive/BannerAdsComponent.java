package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the whole provider graph in the constructor and keeps every node it needs later in a
 * public final field. Nodes used only while wiring stay in local variables.
 */
public final class BannerAdsComponent {
   /**
    * Field initializers run before the constructor body, so self already holds this component when
    * it is wrapped at the componentProvider step.
    */
   public final BannerAdsComponent self = this;
   public final BannerAdsModule bannerAdsModule;
   public final ConfigSets configSets;
   public final Scheduler scheduler;
   public final Reader2 reader;
   public final CachingProvider clientProvider;
   public final SingleDependencyFactory clientProvider2;
   public final ClientFactory clientProvider3;
   public final CachingProvider handlerProvider;
   public final CachingProvider handlerMapProvider;
   public final InstanceProvider supplierProvider;
   public final CachingProvider mapProvider;
   public final CachingProvider mapProvider2;
   public final SchedulerWrapper wrapper;
   public final CachingProvider constantProvider;
   public final CachingProvider providerProvider;
   public final CachingProvider listProvider;
   public final CachingProvider providerProvider2;
   public final CachingProvider combinedProvider;
   public final CachingProvider combinedProvider2;
   public final CachingProvider listProvider2;
   public final LinkedFactory mapProvider3;
   public final ConfigSetsFactory wrapperProvider;
   public final CachingProvider supplierProvider2;
   public final LinkedFactory mapProvider4;
   public final CachingProvider supplierProvider3;
   public final CachingProvider rendererProvider;
   public final CachingProvider mapProvider5;
   public final CachingProvider combinedProvider3;
   public final ProviderList mapOfListProvider;
   public final CachingProvider providerProvider3;
   public final CachingProvider providerProvider4;
   public final LinkedFactory mapProvider6;
   public final CachingProvider factoryProvider;
   public final RequestFactory requestProvider;
   public final CompositeRequestFactory compositeProvider;
   public final RequestWrapperFactory wrapperProvider2;
   public final CachingProvider mapProvider7;
   public final SetConsumerFactory factoryProvider2;
   public final CachingProvider providerProvider5;
   public final CachingProvider providerProvider6;
   public final HandlerEventsFactory handlerEventsProvider;
   public final CachingProvider providerProvider7;
   public final CachingProvider handlerEventsProvider2;
   public final SingleDependencyFactory providerProvider8;
   public final ClientHolderFactory providerProvider9;
   public final QuadFactory mapProvider8;
   public final ThreeWayFactory factoryProvider3;
   public final CachingProvider providerProvider10;
   public final ProviderWrapper wrapperProvider3;
   public final MultiFactory mapProvider9;
   public final QuadFactory mapProvider10;
   public final PairedFactory providerProvider11;
   public final PairedFactory listProvider3;
   public final TripleFactory mapProvider11;
   public final SingleDependencyFactory providerProvider12;
   public final SingleDependencyFactory providerProvider13;
   public final SchedulerBuilder builderProvider;
   public final SingleDependencyFactory supplierProvider4;
   public final SingleDependencyFactory supplierProvider5;
   public final PairedFactory setProvider;
   public final SingleDependencyFactory supplierProvider6;
   public final TripleFactory mapProvider12;
   public final SingleDependencyFactory supplierProvider7;
   public final SingleDependencyFactory listProvider4;
   public final ThreeWayFactory factoryProvider4;
   public final SingleDependencyFactory providerProvider14;
   public final IndexedFactory mapProvider14;
   public final DependencyFactory mapProvider15;
   public final IndexedFactory mapOfListProvider2;
   public final SingleDependencyFactory handlerEventsProvider3;
   public final SingleDependencyFactory providerProvider15;
   public final CachingProvider mapProvider16;
   public final ExtendedFactory factoryProvider5;
   public final SingleDependencyFactory optionalProvider;
   public final SingleDependencyFactory factoryProvider6;
   public final DependencyFactory mapProvider17;
   public final ThreeWayFactory providerProvider16;
   public final SingleDependencyFactory optionalProvider2;
   public final CompositeFactory mapProvider18;
   public final SingleDependencyFactory optionalProvider3;
   public final ThreeWayFactory supplierProvider8;
   public final PairedFactory factoryProvider7;
   public final SingleDependencyFactory supplierProvider9;
   public final ThreeWayFactory handlerEventsProvider4;
   public final IndexedFactory supplierProvider10;
   public final ProviderList indexedProvider;
   public final CachingProvider suppliersProvider;
   public final IndexedSetFactory indexedProvider2;
   public final StateFactory intProvider;
   public final ResolverFactory resolverProvider;
   public final CachingProvider factoryProvider8;
   public final CachingProvider mapProvider19;
   public final CachingProvider booleanProvider;
   public final ValueFactory wrapperProvider4;
   public final CommandMapFactory mapMapProvider;
   public final CachingProvider valueProvider;
   public final CachingProvider valueSupplierProvider;
   public final CachingProvider valueProvider2;
   public final QuadFactory mapProvider20;
   public final CachingProvider booleanProvider2;
   public final GraphEntryFactory mapEntryProvider;
   public final FirstPartyDelayRendererFactory factoryProvider9;
   public final TripleFactory mapProvider21;
   public final CachingProvider factoryProvider10;
   public final BannerPipelineFactory mapProvider5Holder;
   public final CachingProvider setLiteralProvider;
   public final InstanceProvider defaultValueSupplierProvider;
   public final FormatFactory indexedProvider3;
   public final FetchFactory factoryProvider11;
   public final GatewayFactory factoryProvider12;
   public final CachingProvider booleanProvider3;
   public final LinkedFactory mapProvider22;
   public final ConstantFactory providerProvider17;
   public final ForwardingFactory indexedProvider4;
   public final LinkedFactory mapProvider23;
   public final ConfigSetsFactory wrapperProvider5;
   public final SchedulerHandle providerProvider18;
   public final ForwardingFactory indexedProvider5;
   public final CachingProvider booleanProvider4;
   public final LinkedFactory mapProvider24;
   public final ConfigSetsFactory wrapperProvider6;
   public final ForwardingFactory indexedProvider6;
   public final CachingProvider booleanProvider5;
   public final LinkedFactory mapProvider25;
   public final ConfigSetsFactory wrapperProvider7;
   public final ConfigSetsFactory wrapperProvider8;
   public final ConstantFactory providerProvider19;
   public final ConfigSetsFactory wrapperProvider9;
   public final CachingProvider booleanProvider6;
   public final CachingProvider valueProvider4;
   public final CachingProvider suppliersProvider2;
   public final CachingProvider valueProvider6;
   public final ConfigSetsFactory wrapperProvider10;
   public final CachingProvider valueProvider5;
   public final ConfigSetsFactory wrapperProvider11;
   public final ConstantFactory providerProvider21;
   public final ConfigSetsFactory wrapperProvider12;
   public final ReaderFactory wrapperProvider13;
   public final LinkedFactory mapProvider26;
   public final ConfigSetsFactory wrapperProvider14;
   public final ConstantFactory providerProvider22;
   public final ConfigSetsHandle wrapperProvider15;
   public final ConfigSetsFactory wrapperProvider16;
   public final LinkedFactory factoryProvider13;
   public final ReaderHandle factoryProvider14;
   public final CachingProvider listProvider5;
   public final ConstantFactory providerProvider23;
   public final ConstantFactory providerProvider24;

   /**
    * Order matters here. Each provider is given references to the providers it depends on, so
    * every dependency must be assigned first. Reading a field through this. before its assignment
    * gives null and still compiles. For example, moving the providerProvider assignment below
    * listProvider would hand that PairedFactory a null.
    */
   public BannerAdsComponent(BannerAdsModule bannerAdsModule, ClientHolder client, Reader2 reader, ConfigSets configSets, Scheduler scheduler, SourceModule sourceModule, HandlerModule handlerModule, GraphBuilder graphBuilder, Options options, AdsConfig adsConfig) {
      this.bannerAdsModule = bannerAdsModule;
      this.configSets = configSets;
      this.scheduler = scheduler;
      this.reader = reader;
      // firstClient and sharedClient read the same field, bannerAdsModule.client. Later locals
      // such as valueClient, commandClient and fetchClient read it again.
      ClientModule firstClient = bannerAdsModule.client;
      OptionsModule optionsModule = bannerAdsModule.options;
      this.clientProvider = CachingProvider.of(new DependencyFactory(firstClient, optionsModule, 4));
      this.clientProvider2 = new SingleDependencyFactory(this.clientProvider, 23);
      ClientModule sharedClient = bannerAdsModule.client;
      this.clientProvider3 = new ClientFactory(sharedClient);
      this.handlerProvider = CachingProvider.of(HandlerHelper.DEFAULT);
      ConstantFactory twelveHolder = BranchUtils.twelveHolder;
      ProviderSource source = bannerAdsModule.source;
      this.handlerMapProvider = CachingProvider.of(new CompositeFactory(sharedClient, this.clientProvider3, source, twelveHolder, this.handlerProvider, 4));
      this.supplierProvider = InstanceProvider.of(options);
      this.mapProvider = CachingProvider.of(new PairedFactory(this.handlerMapProvider, this.supplierProvider, 5));
      // LinkedFactory is built over mapProvider six times in this constructor, with last arguments
      // 0 through 5, each used once. This one takes 1.
      this.mapProvider2 = CachingProvider.of(new LinkedFactory(this.mapProvider, 1));
      this.wrapper = new SchedulerWrapper(scheduler);
      this.constantProvider = CachingProvider.of(ContinuationIntrinsics.INSTANCE);
      SchedulerWrapper schedulerWrapper = this.wrapper;
      ConstantFactory defaultChannel = ChannelFactory.DEFAULT_ID;
      CachingProvider header;
      // header and sameHeader are one reference, so listProvider gets the same header provider
      // that providerProvider was built with.
      CachingProvider sameHeader = header = bannerAdsModule.headerProvider;
      this.providerProvider = CachingProvider.of(new CompositeFactory(header, optionsModule, schedulerWrapper, this.constantProvider, defaultChannel, 5));
      this.listProvider = CachingProvider.of(new PairedFactory(this.providerProvider, sameHeader, 6));
      this.providerProvider2 = CachingProvider.of(new LinkedFactory(this.handlerProvider, 24));
      CachingProvider flags = bannerAdsModule.flagProvider;
      this.combinedProvider = CachingProvider.of(new TripleFactory(this.providerProvider2, flags, optionsModule, 21));
      this.combinedProvider2 = CachingProvider.of(new PairedFactory(this.listProvider, this.combinedProvider, 8));
      CachingProvider settingsStore = bannerAdsModule.settingsStore;
      InstanceProvider settingsSupplier = bannerAdsModule.settingsSupplier;
      this.listProvider2 = CachingProvider.of(new PairedFactory(settingsStore, settingsSupplier, 13));
      // LinkedFactory is built over listProvider2 nine times here, with last arguments 9 through
      // 17, each used once. This one takes 10.
      this.mapProvider3 = new LinkedFactory(this.listProvider2, 10);
      // ConfigSetsFactory is built over configSets fourteen times in this constructor, with last
      // arguments 0 through 13, each used once. This one takes 2.
      this.wrapperProvider = new ConfigSetsFactory(configSets, 2);
      CachingProvider worker = bannerAdsModule.workerProvider;
      supplierProvider2 = CachingProvider.of(new TripleFactory(worker, schedulerWrapper, this.constantProvider, 19));
      // LinkedFactory over supplierProvider2 appears three times: 20 here, 19 for supplierEntry
      // and 18 for factoryProvider13.
      this.mapProvider4 = new LinkedFactory(supplierProvider2, 20);
      this.supplierProvider3 = CachingProvider.of(LogConfig.INSTANCE);
      rendererProvider = CachingProvider.of(RendererConfig.INSTANCE);
      int rendererSizeHint = ProviderMap.SIZE_HINT;
      // Keyed by RenderType. The two puts below match the 2 passed in.
      AbstractMap rendererMap = ObservableFactory.newMapWithExpectedSize(2);
      RenderType signals = RenderType.SIGNALS;
      CachingProvider signalsProvider = this.supplierProvider3;
      // Checked because the value was read back from a field and not freshly created with new.
      IntrinsicUtils.checkNotNull(signalsProvider, "provider");
      rendererMap.put(signals, signalsProvider);
      RenderType renderer = RenderType.RENDERER;
      CachingProvider rendererEntry = rendererProvider;
      IntrinsicUtils.checkNotNull(rendererEntry, "provider");
      rendererMap.put(renderer, rendererEntry);
      // This map has two keys, SIGNALS and RENDERER. MapDispatchFactory pairs it with
      // handlerMapProvider.
      ProviderMap renderTypeMap = new ProviderMap(rendererMap);
      MapDispatchFactory dispatchFactory = new MapDispatchFactory(this.handlerMapProvider, renderTypeMap);
      mapProvider5 = CachingProvider.of(new LinkedFactory(dispatchFactory, 6));
      int listSizeHint = ProviderList.SIZE_HINT;
      // A ProviderList takes single providers first and collection providers second. Capacity 2
      // matches the two entries added below.
      List firstEntries = new ArrayList<>(2);
      // Collections.emptyList() is immutable, so add() on it throws UnsupportedOperationException.
      // A collection contribution here needs a new ArrayList first.
      List firstCollections = Collections.emptyList();
      firstEntries.add(DefaultSetEntry.INSTANCE);
      firstEntries.add(ExtraSetEntry.INSTANCE);
      ProviderList entrySet = new ProviderList(firstEntries, firstCollections);
      CachingProvider identity = bannerAdsModule.identityProvider;
      // entrySet holds DefaultSetEntry and ExtraSetEntry in that order, with no collections.
      combinedProvider3 = CachingProvider.of(new TripleFactory(this.providerProvider, entrySet, identity, 18));
      List singleEntries = new ArrayList<>(1);
      List singleCollections = Collections.emptyList();
      singleEntries.add(SingleSetEntry.INSTANCE);
      mapOfListProvider = new ProviderList(singleEntries, singleCollections);
      providerProvider3 = CachingProvider.of(new PairedFactory(mapOfListProvider, this.providerProvider2, 21));
      providerProvider4 = CachingProvider.of(new PairedFactory(combinedProvider3, providerProvider3, 10));
      mapProvider6 = new LinkedFactory(this.listProvider2, 17);
      factoryProvider = CachingProvider.of(StaticProviderHolder.INSTANCE);
      ClientBridgeFactory bridgeFactory = new ClientBridgeFactory(sharedClient);
      CachingProvider handlerEntry = bannerAdsModule.handlerProvider;
      requestProvider = new RequestFactory(bridgeFactory, handlerEntry);
      SessionModule session = bannerAdsModule.session;
      compositeProvider = new CompositeRequestFactory(requestProvider, session);
      wrapperProvider2 = new RequestWrapperFactory(factoryProvider, compositeProvider);
      mapProvider7 = CachingProvider.of(new LinkedFactory(wrapperProvider2, 27));
      // The adds to the two lists are interleaved, but each list keeps only its own order. Entries
      // end as [providerProvider4, mapProvider7] and collections as [mapProvider5, mapProvider6].
      List consumerEntries = new ArrayList<>(2);
      List consumerCollections = new ArrayList<>(2);
      consumerCollections.add(mapProvider5);
      consumerEntries.add(providerProvider4);
      consumerCollections.add(mapProvider6);
      consumerEntries.add(mapProvider7);
      ProviderList consumerSet = new ProviderList(consumerEntries, consumerCollections);
      factoryProvider2 = new SetConsumerFactory(consumerSet);
      CachingProvider events = bannerAdsModule.eventProvider;
      // providerProvider5 is reused below under the names rendererEvents and uploadEventSource.
      providerProvider5 = CachingProvider.of(new DependencyFactory(events, factoryProvider2, 5));
      // providerProvider6 is reused below under the names schedulerProvider and rendererScheduler,
      // and it is also passed directly to several factories.
      providerProvider6 = CachingProvider.of(new SchedulerFactory(scheduler, sharedClient, 1));
      handlerEventsProvider = new HandlerEventsFactory(providerProvider6);
      providerProvider7 = CachingProvider.of(new PairedFactory(providerProvider6, handlerEventsProvider, 19));
      handlerEventsProvider2 = CachingProvider.of(new PairedFactory(providerProvider5, providerProvider6, 18));
      providerProvider8 = new SingleDependencyFactory(events, 8);
      providerProvider9 = new ClientHolderFactory(client);
      CachingProvider monitor = bannerAdsModule.monitorProvider;
      mapProvider8 = new QuadFactory(monitor, sharedClient, this.wrapper, providerProvider9, 17);
      List channelEntries = new ArrayList<>(1);
      List channelCollections = Collections.emptyList();
      // defaultChannel is the same ConstantFactory passed to providerProvider, factoryProvider5,
      // providerProvider16 and mapProvider18.
      channelEntries.add(defaultChannel);
      ProviderList channelSet = new ProviderList(channelEntries, channelCollections);
      CachingProvider schedulerProvider = providerProvider6;
      factoryProvider3 = new ThreeWayFactory(providerProvider9, schedulerProvider, channelSet, 2);
      SchedulerWrapper sharedWrapper = this.wrapper;
      CachingProvider identityEntry = CachingProvider.of(new TripleFactory(identity, optionsModule, sharedWrapper, 8));
      // identityEntry wraps identity itself, so ChainedFactory receives identity both directly and
      // through that wrapper.
      providerProvider10 = CachingProvider.of(new ChainedFactory(identity, identityEntry, 7));
      wrapperProvider3 = new ProviderWrapper(providerProvider10);
      CachingProvider network = bannerAdsModule.networkProvider;
      mapProvider9 = new MultiFactory(wrapperProvider3, network, providerProvider10, this.clientProvider, sharedWrapper, this.providerProvider, 8);
      CachingProvider notifier = bannerAdsModule.notifierProvider;
      CachingProvider inspector = bannerAdsModule.inspectorProvider;
      mapProvider10 = new QuadFactory(notifier, sharedWrapper, sharedClient, inspector, 18);
      providerProvider11 = new PairedFactory(identity, sharedWrapper, 24);
      listProvider3 = new PairedFactory(sharedClient, channelSet, 28);
      CachingProvider keys = bannerAdsModule.keyProvider;
      CachingProvider records = bannerAdsModule.recordsProvider;
      CachingProvider observer = bannerAdsModule.observerProvider;
      mapProvider11 = new TripleFactory(keys, records, observer, 28);
      providerProvider12 = new SingleDependencyFactory(schedulerProvider, 10);
      providerProvider13 = new SingleDependencyFactory(channelSet, 3);
      builderProvider = new SchedulerBuilder(scheduler);
      supplierProvider4 = new SingleDependencyFactory(builderProvider, 14);
      supplierProvider5 = new SingleDependencyFactory(sharedClient, 9);
      setProvider = new PairedFactory(handlerEventsProvider, providerProvider7, 29);
      supplierProvider6 = new SingleDependencyFactory(this.supplierProvider, 15);
      mapProvider12 = new TripleFactory(sharedWrapper, source, optionsModule, 29);
      supplierProvider7 = new SingleDependencyFactory(sharedClient, 5);
      CachingProvider size = bannerAdsModule.sizeProvider;
      CachingProvider sizeEntry = CachingProvider.of(new PairedFactory(size, sharedClient, 17));
      listProvider4 = new SingleDependencyFactory(sizeEntry, 2);
      VersionModule version = bannerAdsModule.version;
      factoryProvider4 = new ThreeWayFactory(sharedClient, source, version, 5);
      providerProvider14 = new SingleDependencyFactory(sharedClient, 17);
      mapProvider14 = new IndexedFactory(24);
      CachingProvider storage = bannerAdsModule.storageProvider;
      mapProvider15 = new DependencyFactory(storage, sharedClient, 1);
      mapOfListProvider2 = new IndexedFactory(23);
      CachingProvider quota = bannerAdsModule.quotaProvider;
      handlerEventsProvider3 = new SingleDependencyFactory(quota, 13);
      providerProvider15 = new SingleDependencyFactory(inspector, 4);
      mapProvider16 = CachingProvider.of(new LinkedFactory(keys, 29));
      CachingProvider metrics = bannerAdsModule.metricsProvider;
      CachingProvider policy = bannerAdsModule.policyProvider;
      factoryProvider5 = new ExtendedFactory(events, defaultChannel, metrics, schedulerProvider, sharedWrapper, mapProvider16, keys, policy, 2);
      optionalProvider = new SingleDependencyFactory(sharedClient, 16);
      InstanceProvider adsConfigProvider = InstanceProvider.of(adsConfig);
      factoryProvider6 = new SingleDependencyFactory(adsConfigProvider, 6);
      mapProvider17 = new DependencyFactory(this.handlerProvider, this.constantProvider, 0);
      CachingProvider timer = bannerAdsModule.timerProvider;
      providerProvider16 = new ThreeWayFactory(timer, sharedWrapper, defaultChannel, 1);
      optionalProvider2 = new SingleDependencyFactory(worker, 12);
      mapProvider18 = new CompositeFactory(events, defaultChannel, schedulerProvider, sharedWrapper, settingsSupplier, 11);
      optionalProvider3 = new SingleDependencyFactory(sharedWrapper, 11);
      supplierProvider8 = new ThreeWayFactory(sharedClient, inspector, events, 0);
      CachingProvider history = bannerAdsModule.historyProvider;
      factoryProvider7 = new PairedFactory(sharedWrapper, history, 25);
      supplierProvider9 = new SingleDependencyFactory(sharedClient, 1);
      handlerEventsProvider4 = new ThreeWayFactory(sharedClient, sharedWrapper, source, 4);
      supplierProvider10 = new IndexedFactory(21);
      // collects the 38 providers of the indexed set
      GraphBuilder setBuilder = new GraphBuilder(38, 1);
      // The builder was created with (38, 1). It then receives one addFirst call, followed by 38
      // add calls ending with supplierProvider10.
      setBuilder.addFirst(providerProvider8);
      setBuilder.add(mapProvider8);
      setBuilder.add(factoryProvider3);
      setBuilder.add(mapProvider9);
      setBuilder.add(mapProvider10);
      setBuilder.add(providerProvider11);
      setBuilder.add(listProvider3);
      setBuilder.add(mapProvider11);
      setBuilder.add(providerProvider12);
      setBuilder.add(providerProvider13);
      setBuilder.add(supplierProvider4);
      setBuilder.add(supplierProvider5);
      setBuilder.add(setProvider);
      setBuilder.add(supplierProvider6);
      setBuilder.add(mapProvider12);
      setBuilder.add(supplierProvider7);
      setBuilder.add(listProvider4);
      setBuilder.add(factoryProvider4);
      // notifier and pingProvider are module providers added as they are, without a local factory
      // around them.
      setBuilder.add(notifier);
      setBuilder.add(providerProvider14);
      setBuilder.add(bannerAdsModule.pingProvider);
      setBuilder.add(mapProvider14);
      setBuilder.add(mapProvider15);
      setBuilder.add(mapOfListProvider2);
      setBuilder.add(handlerEventsProvider3);
      setBuilder.add(providerProvider15);
      setBuilder.add(factoryProvider5);
      setBuilder.add(optionalProvider);
      setBuilder.add(factoryProvider6);
      setBuilder.add(mapProvider17);
      setBuilder.add(providerProvider16);
      setBuilder.add(optionalProvider2);
      setBuilder.add(mapProvider18);
      setBuilder.add(optionalProvider3);
      setBuilder.add(supplierProvider8);
      setBuilder.add(factoryProvider7);
      setBuilder.add(supplierProvider9);
      setBuilder.add(handlerEventsProvider4);
      setBuilder.add(supplierProvider10);
      // indexedProvider feeds indexedProvider2, then intProvider, resolverProvider,
      // factoryProvider8 and mapProvider19, and finally booleanProvider through the binding set.
      // That chain fixes this block ahead of the binding set.
      indexedProvider = setBuilder.build();
      CachingProvider queue = bannerAdsModule.queueProvider;
      suppliersProvider = CachingProvider.of(new SingleDependencyFactory(queue, 28));
      CachingProvider consent = bannerAdsModule.consentProvider;
      // suppliersProvider is also passed later to wrapperProvider4, booleanProvider2,
      // mapProvider5Holder, the network factory and UploadFactory.
      indexedProvider2 = new IndexedSetFactory(sharedClient, indexedProvider, suppliersProvider, consent);
      intProvider = new StateFactory(providerProvider5, source, handlerEventsProvider, this.clientProvider3, providerProvider7, handlerEventsProvider2, session, this.handlerProvider, indexedProvider2, this.wrapper);
      resolverProvider = new ResolverFactory(sharedClient, intProvider, factoryProvider, requestProvider, session);
      factoryProvider8 = CachingProvider.of(new PairedFactory(resolverProvider, session, 22));
      mapProvider19 = CachingProvider.of(new LinkedFactory(factoryProvider8, 25));
      // Entries end as [clientProvider2, mapProvider2, combinedProvider2, mapProvider4,
      // mapProvider19], five, matching the capacity. Collections end as [mapProvider3,
      // wrapperProvider].
      List bindingEntries = new ArrayList<>(5);
      List bindingCollections = new ArrayList<>(2);
      bindingEntries.add(this.clientProvider2);
      bindingEntries.add(this.mapProvider2);
      bindingEntries.add(this.combinedProvider2);
      bindingCollections.add(this.mapProvider3);
      bindingCollections.add(this.wrapperProvider);
      bindingEntries.add(this.mapProvider4);
      bindingEntries.add(mapProvider19);
      ProviderList bindingSet = new ProviderList(bindingEntries, bindingCollections);
      booleanProvider = CachingProvider.of(new ConfigSetFactory(configSets, bindingSet, 1));
      BannerAdsModule valueModule = this.bannerAdsModule;
      InstanceProvider valueSettings = valueModule.settingsSupplier;
      ClientModule valueClient = valueModule.client;
      ProviderSource valueSource = valueModule.source;
      // valueModule is this.bannerAdsModule, so these fields are the same ones read earlier
      // through bannerAdsModule.
      wrapperProvider4 = new ValueFactory(valueSettings, valueClient, valueSource, this.wrapper, defaultChannel, suppliersProvider, this.providerProvider);
      RegistryModule registry = valueModule.registry;
      ModuleBindingFactory npaBinding = new ModuleBindingFactory(registry, 14);
      CachingProvider inspectorWorker = valueModule.workerProvider;
      ModuleBindingFactory inspectorDataBinding = new ModuleBindingFactory(inspectorWorker, 11);
      // Two string keys, matching the 2 passed in. A changed spelling gives a different key.
      AbstractMap measurementMap = ObservableFactory.newMapWithExpectedSize(2);
      measurementMap.put("setAppMeasurementNPA", npaBinding);
      measurementMap.put("setInspectorServerData", inspectorDataBinding);
      ProviderMap measurementCommands = new ProviderMap(measurementMap);
      ModuleBindingFactory cookieBinding = new ModuleBindingFactory(providerProvider6, 15);
      BannerAdsModule commandModule = this.bannerAdsModule;
      CachingProvider commandQuota = commandModule.quotaProvider;
      ModuleBindingFactory renderInBrowserBinding = new ModuleBindingFactory(commandQuota, 13);
      SessionModule commandSession = commandModule.session;
      CachingProvider contentUrlBinding = CachingProvider.of(new ModuleBindingFactory(commandSession, 8));
      ModuleBindingFactory contentVerticalBinding = new ModuleBindingFactory(commandSession, 9);
      ClientModule commandClient = commandModule.client;
      ModuleBindingFactory consentConfigBinding = new ModuleBindingFactory(commandClient, 12);
      CachingProvider commandWorker = commandModule.workerProvider;
      ModuleBindingFactory gestureBinding = new ModuleBindingFactory(commandWorker, 10);
      ModuleBindingFactory testModeBinding = new ModuleBindingFactory(commandWorker, 16);
      // Seven puts follow, matching the 7 passed in. Under the Map contract, a repeated key would
      // replace the earlier binding.
      AbstractMap commandMap = ObservableFactory.newMapWithExpectedSize(7);
      commandMap.put("setCookie", cookieBinding);
      commandMap.put("setRenderInBrowser", renderInBrowserBinding);
      // contentUrlBinding is the only binding in this map returned by cache(). The others come
      // straight from new, which cannot give null, so only this one is checked.
      IntrinsicUtils.checkNotNull(contentUrlBinding, "provider");
      commandMap.put("contentUrlOptedOutSetting", contentUrlBinding);
      commandMap.put("contentVerticalOptedOutSetting", contentVerticalBinding);
      commandMap.put("setAppMeasurementConsentConfig", consentConfigBinding);
      commandMap.put("setInspectorGesture", gestureBinding);
      commandMap.put("setTestMode", testModeBinding);
      ProviderMap commands = new ProviderMap(commandMap);
      // The measurement commands and the other commands stay in two separate ProviderMaps given to
      // one CommandMapFactory.
      mapMapProvider = new CommandMapFactory(measurementCommands, commands);
      BannerAdsModule monitorModule = this.bannerAdsModule;
      CachingProvider sdk = monitorModule.sdkProvider;
      CachingProvider json = monitorModule.jsonProvider;
      CachingProvider monitorConsent = monitorModule.consentProvider;
      CachingProvider monitorFlags = monitorModule.flagProvider;
      MonitorFactory monitorFactory = new MonitorFactory(sdk, json, monitorConsent, monitorFlags);
      // valueProvider is also passed later to recursiveRenderer, mapProvider5Holder and the root
      // factory.
      valueProvider = CachingProvider.of(new SchedulerFactory(scheduler, this.constantProvider, 0));
      CachingProvider monitorIdentity = monitorModule.identityProvider;
      CachingProvider bridge = monitorModule.bridgeProvider;
      valueSupplierProvider = CachingProvider.of(new CompositeFactory(sourceModule, monitorIdentity, monitorFactory, valueProvider, bridge));
      SchedulerBinding schedulerBinding = new SchedulerBinding(scheduler);
      CachingProvider fallbackChannel = CachingProvider.of(ChannelFactory.FALLBACK_ID);
      ProviderSource monitorSource = monitorModule.source;
      CachingProvider monitorNetwork = monitorModule.networkProvider;
      CachingProvider monitorSize = monitorModule.sizeProvider;
      valueProvider2 = CachingProvider.of(new AssemblyFactory(valueSupplierProvider, monitorSource, wrapperProvider3, monitorNetwork, providerProvider6, schedulerBinding, fallbackChannel, monitorIdentity, monitorSize, 4));
      // This component is handed out while every field assigned after this point is still null.
      // The observer, renderer and custom renderer factories below receive it during construction.
      InstanceProvider componentProvider = InstanceProvider.wrap(this.self);
      CachingProvider rendererScheduler = providerProvider6;
      ObserverFactory observerFactory = new ObserverFactory(rendererScheduler, componentProvider);
      SingleProviderFactory keyedFactory = new SingleProviderFactory(mapProvider16);
      CachingProvider rendererEvents = providerProvider5;
      BannerAdsModule rendererModule = this.bannerAdsModule;
      CachingProvider rendererMonitor = rendererModule.monitorProvider;
      // mapProvider20 is registered below as "RtbRendererBanner".
      mapProvider20 = new QuadFactory(rendererEvents, rendererMonitor, observerFactory, keyedFactory, 2);
      ClientModule rendererClient = rendererModule.client;
      CachingProvider rendererEventSource = rendererModule.eventProvider;
      booleanProvider2 = CachingProvider.of(new TripleFactory(rendererClient, rendererEventSource, suppliersProvider, 1));
      // mapEntryProvider is the same object that is later read into graphEntries and passed to
      // both pipeline and recursiveRenderer.
      mapEntryProvider = new GraphEntryFactory(graphBuilder);
      CachingProvider rendererSize = rendererModule.sizeProvider;
      ProviderSource rendererSource = rendererModule.source;
      CachingProvider debug = rendererModule.debugProvider;
      GraphEntryFactory graphEntries = mapEntryProvider;
      CachingProvider pipeline = CachingProvider.of(new PipelineFactory(rendererScheduler, rendererSize, booleanProvider2, rendererSource, this.handlerMapProvider, mapEntryProvider, debug, 1));
      SchedulerWrapper rendererWrapper = this.wrapper;
      CachingProvider sourceEntry = CachingProvider.of(new TripleFactory(rendererScheduler, rendererSource, rendererWrapper, 9));
      CachingProvider gestures = rendererModule.gestureProvider;
      FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(componentProvider, rendererScheduler, gestures, pipeline, rendererWrapper, sourceEntry);
      // booleanProvider must already be assigned here. It is built after the indexed set, so this
      // renderer depends on that whole chain.
      factoryProvider9 = new FirstPartyDelayRendererFactory(componentProvider, firstPartyRenderer, booleanProvider, rendererEventSource);
      // mapProvider21 holds factoryProvider9 and firstPartyRenderer, both built just above.
      mapProvider21 = new TripleFactory(rendererWrapper, factoryProvider9, firstPartyRenderer, 5);
      RendererSwitchFactory switchFactory = new RendererSwitchFactory(rendererWrapper);
      SchedulerDelegate schedulerDelegate = new SchedulerDelegate(scheduler);
      HandlerModuleFactory handlerModuleFactory = new HandlerModuleFactory(handlerModule);
      ConfigSetsWrapper configSetsWrapper = new ConfigSetsWrapper(configSets);
      ReaderWrapper readerWrapper = new ReaderWrapper(reader);
      CachingProvider graphProvider = CachingProvider.of(new GraphFactory(graphBuilder, 1));
      InstanceProvider rendererSettings = rendererModule.settingsSupplier;
      RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(rendererSettings, schedulerDelegate, handlerModuleFactory, configSetsWrapper, readerWrapper, graphEntries, providerProvider9, graphProvider, valueSupplierProvider, valueProvider);
      CachingProvider thirdPartyGestures = rendererModule.gestureProvider;
      TripleFactory thirdPartyEntry = new TripleFactory(rendererScheduler, componentProvider, thirdPartyGestures, 22);
      CachingProvider thirdPartyMonitor = rendererModule.monitorProvider;
      CachingProvider tracker = rendererModule.trackerProvider;
      ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(rendererEvents, thirdPartyMonitor, tracker, thirdPartyEntry);
      // The switcher wraps recursiveRenderer and thirdPartyRenderer. Both of these are also
      // registered on their own under separate keys.
      TripleFactory rendererSwitcher = new TripleFactory(switchFactory, recursiveRenderer, thirdPartyRenderer, 6);
      HandlerBinding handlerBinding = new HandlerBinding(handlerModule);
      CachingProvider customMonitor = rendererModule.monitorProvider;
      CompositeFactory customRenderer = new CompositeFactory(rendererScheduler, componentProvider, rendererEvents, customMonitor, handlerBinding, 9);
      // Seven renderer keys follow, matching the 7 passed in. Only the three values read back from
      // fields are null-checked.
      AbstractMap rendererFactories = ObservableFactory.newMapWithExpectedSize(7);
      QuadFactory rtbRenderer = mapProvider20;
      IntrinsicUtils.checkNotNull(rtbRenderer, "provider");
      rendererFactories.put("RtbRendererBanner", rtbRenderer);
      TripleFactory firstPartyBanner = mapProvider21;
      IntrinsicUtils.checkNotNull(firstPartyBanner, "provider");
      rendererFactories.put("FirstPartyRendererBanner", firstPartyBanner);
      rendererFactories.put("RecursiveRendererSwitcher", rendererSwitcher);
      rendererFactories.put("ThirdPartyRendererBanner", thirdPartyRenderer);
      FirstPartyDelayRendererFactory delayRenderer = factoryProvider9;
      IntrinsicUtils.checkNotNull(delayRenderer, "provider");
      rendererFactories.put("FirstPartyDelayBannerRenderer", delayRenderer);
      rendererFactories.put("CustomRenderer", customRenderer);
      rendererFactories.put("RecursiveRendererBanner", recursiveRenderer);
      ProviderMap rendererRegistry = new ProviderMap(rendererFactories);
      // factoryProvider10 must be assigned before mapProvider5Holder, which receives it as an
      // argument.
      this.factoryProvider10 = CachingProvider.of(new ModuleBindingFactory(rendererRegistry, 26));
      BannerAdsModule pipelineModule = this.bannerAdsModule;
      ClientModule pipelineClient = pipelineModule.client;
      CachingProvider pipelineBridge = pipelineModule.bridgeProvider;
      CachingProvider pipelineEvents = pipelineModule.eventProvider;
      this.mapProvider5Holder = new BannerPipelineFactory(pipelineClient, providerProvider5, valueSupplierProvider, booleanProvider, valueProvider2, pipelineBridge, this.factoryProvider10, pipelineEvents, valueProvider, suppliersProvider);
      // ForwardingFactory is built over providerProvider10 six times, with last arguments 0
      // through 5, each used once. This one takes 5.
      ForwardingFactory windowForwarder = new ForwardingFactory(providerProvider10, 5);
      CachingProvider mapEntry = CachingProvider.of(new LinkedFactory(this.mapProvider, 3));
      List literalEntries = new ArrayList<>(2);
      List literalCollections = Collections.emptyList();
      literalEntries.add(windowForwarder);
      literalEntries.add(mapEntry);
      ProviderList literalSet = new ProviderList(literalEntries, literalCollections);
      // literalSet holds [windowForwarder, mapEntry] and no collections.
      this.setLiteralProvider = CachingProvider.of(new ForwardingFactory(literalSet, 29));
      this.defaultValueSupplierProvider = InstanceProvider.EMPTY;
      BannerAdsModule formatModule = this.bannerAdsModule;
      ClientModule formatClient = formatModule.client;
      ClientContextFactory clientContext = new ClientContextFactory(formatClient);
      FormatModule format = formatModule.format;
      this.indexedProvider3 = new FormatFactory(format);
      ClientModule fetchClient = formatModule.client;
      CacheModule cache = formatModule.cache;
      CachingProvider window = formatModule.windowProvider;
      CachingProvider fetchQueue = formatModule.queueProvider;
      // fetchComposite is one instance shared by FetchFactory and OutcomeFactory.
      CompositeFactory fetchComposite = new CompositeFactory(fetchClient, cache, this.indexedProvider3, window, fetchQueue, 6);
      CachingProvider networkQueue = formatModule.queueProvider;
      ProviderSource fetchSource = formatModule.source;
      this.factoryProvider11 = new FetchFactory(clientContext, fetchComposite, networkQueue, fetchClient, fetchSource);
      RequestEventFactory requestEvents = new RequestEventFactory(providerProvider6);
      OutcomeFactory outcome = new OutcomeFactory(requestEvents, fetchComposite);
      CachingProvider fetchEvents = formatModule.eventProvider;
      // networkFactory receives this.wrapper, factoryProvider and suppliersProvider, which are the
      // same instances used elsewhere in this constructor.
      MultiFactory networkFactory = new MultiFactory(fetchClient, this.wrapper, outcome, fetchEvents, factoryProvider, suppliersProvider, 4);
      AbstractMap networkMap = ObservableFactory.newMapWithExpectedSize(1);
      networkMap.put("Network", networkFactory);
      // The network map is the only one wrapped in a LazyProviderMap. It has a single "Network"
      // key, matching the 1 passed in.
      LazyProviderMap networkFactories = new LazyProviderMap(networkMap);
      ForwardingFactory gatewayForwarder = new ForwardingFactory(providerProvider10, 4);
      CachingProvider gatewayEntry = CachingProvider.of(new LinkedFactory(this.mapProvider, 5));
      BannerAdsModule signalModule = this.bannerAdsModule;
      ClientModule signalClient = signalModule.client;
      ProviderSource signalSource = signalModule.source;
      SessionModule signalSession = signalModule.session;
      CachingProvider signalRecords = signalModule.recordsProvider;
      CachingProvider signalQueue = signalModule.queueProvider;
      CachingProvider signalEntry = CachingProvider.of(new MultiFactory(signalClient, this.wrapper, signalSource, signalSession, signalRecords, signalQueue, 0));
      CachingProvider signalForwarder = CachingProvider.of(new ForwardingFactory(signalEntry, 15));
      // This has the same inputs as combinedProvider2 and suppliersProvider2 and differs only in
      // the last argument: 8 there, 7 here, 9 for suppliersProvider2. Each is built from its own
      // new PairedFactory.
      CachingProvider combinedEntry = CachingProvider.of(new PairedFactory(this.listProvider, this.combinedProvider, 7));
      LinkedFactory settingsEntry = new LinkedFactory(this.listProvider2, 13);
      ConfigSetsFactory configEntry = new ConfigSetsFactory(configSets, 11);
      LinkedFactory supplierEntry = new LinkedFactory(supplierProvider2, 19);
      ClientModule storageClient = signalModule.client;
      CachingProvider signalStorage = signalModule.storageProvider;
      StorageFactory storageFactory = new StorageFactory(storageClient, signalStorage);
      CachingProvider storageEntry = CachingProvider.of(new LinkedFactory(storageFactory, 23));
      CachingProvider graphEntry = CachingProvider.of(new GraphFactory(graphBuilder, 0));
      // Entries end as [gatewayForwarder, gatewayEntry, signalForwarder, combinedEntry,
      // supplierEntry, storageEntry, graphEntry], seven, matching the capacity. Collections end as
      // [settingsEntry, configEntry].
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
      ProviderList gatewaySet = new ProviderList(gatewayEntries, gatewayCollections);
      // setWrapper is one instance shared by factoryProvider12 and UploadFactory.
      SetWrapperFactory setWrapper = new SetWrapperFactory(gatewaySet);
      this.factoryProvider12 = new GatewayFactory(networkFactories, setWrapper);
      BannerAdsModule uploadModule = this.bannerAdsModule;
      ClientModule eventClient = uploadModule.client;
      CachingProvider uploadEvents = uploadModule.eventProvider;
      EventClientFactory eventClientFactory = new EventClientFactory(eventClient, uploadEvents);
      EventClientWrapper eventClientWrapper = new EventClientWrapper(eventClientFactory);
      CachingProvider uploadEventSource = providerProvider5;
      TransportFactory transport = new TransportFactory(eventClientWrapper, uploadEventSource);
      ClientModule workerClient = uploadModule.client;
      WorkerFactory workerFactory = new WorkerFactory(workerClient, uploadEvents);
      KeyModule primaryKeys = uploadModule.primaryKeys;
      KeyModule secondaryKeys = uploadModule.secondaryKeys;
      // indexedProvider3 is the same FormatFactory given to fetchComposite.
      QuadFactory keyFactory = new QuadFactory(workerClient, primaryKeys, secondaryKeys, this.indexedProvider3, 13);
      OperationFactory operation = new OperationFactory(workerFactory, keyFactory);
      SchedulerWrapper uploadWrapper = this.wrapper;
      ProviderSource uploadSource = uploadModule.source;
      CachingProvider uploadQueue = uploadModule.queueProvider;
      UploadFactory upload = new UploadFactory(setWrapper, operation, uploadEventSource, uploadWrapper, uploadSource, uploadQueue, suppliersProvider, workerClient);
      // Every argument is assigned above. This includes wrapperProvider4, mapMapProvider,
      // mapProvider5Holder, setLiteralProvider, factoryProvider11, intProvider, factoryProvider12,
      // valueProvider, transport and upload. Moving this line earlier would pass nulls.
      this.booleanProvider3 = CachingProvider.of(new RootFactory(wrapperProvider4, uploadWrapper, uploadEventSource, mapMapProvider, this.mapProvider5Holder, this.setLiteralProvider, this.defaultValueSupplierProvider, this.factoryProvider11, intProvider, this.factoryProvider12, valueProvider, transport, upload, 2));
      CachingProvider settingsList = this.listProvider2;
      this.mapProvider22 = new LinkedFactory(settingsList, 11);
      // The ConstantFactory fields here take 16 through 21, each used once: 16, 20, 21, 17, 19 and
      // 18.
      providerProvider17 = new ConstantFactory(16);
      // windowProvider is providerProvider10, the same provider the earlier ForwardingFactory
      // instances wrap.
      CachingProvider windowProvider = providerProvider10;
      this.indexedProvider4 = new ForwardingFactory(windowProvider, 1);
      mapProvider23 = new LinkedFactory(settingsList, 9);
      wrapperProvider5 = new ConfigSetsFactory(configSets, 5);
      this.providerProvider18 = new SchedulerHandle(scheduler);
      this.indexedProvider5 = new ForwardingFactory(windowProvider, 0);
      CachingProvider mapSource = this.mapProvider;
      booleanProvider4 = CachingProvider.of(new LinkedFactory(mapSource, 0));
      this.mapProvider24 = new LinkedFactory(settingsList, 15);
      this.wrapperProvider6 = new ConfigSetsFactory(configSets, 1);
      this.indexedProvider6 = new ForwardingFactory(windowProvider, 2);
      booleanProvider5 = CachingProvider.of(new LinkedFactory(mapSource, 2));
      mapProvider25 = new LinkedFactory(settingsList, 16);
      wrapperProvider7 = new ConfigSetsFactory(configSets, 4);
      this.wrapperProvider8 = new ConfigSetsFactory(configSets, 10);
      providerProvider19 = new ConstantFactory(20);
      this.wrapperProvider9 = new ConfigSetsFactory(configSets, 13);
      this.booleanProvider6 = CachingProvider.of(new ForwardingFactory(windowProvider, 3));
      valueProvider4 = CachingProvider.of(new LinkedFactory(mapSource, 4));
      suppliersProvider2 = CachingProvider.of(new PairedFactory(this.listProvider, this.combinedProvider, 9));
      valueProvider6 = CachingProvider.of(new LinkedFactory(factoryProvider8, 26));
      wrapperProvider10 = new ConfigSetsFactory(configSets, 9);
      LinkedFactory settingsLink = new LinkedFactory(settingsList, 14);
      ConfigSetsFactory configLink = new ConfigSetsFactory(configSets, 12);
      // Only collection providers go into valueSet. Its entries list is immutable and empty.
      List valueEntries = Collections.emptyList();
      List valueCollections = new ArrayList<>(2);
      valueCollections.add(settingsLink);
      valueCollections.add(configLink);
      ProviderList valueSet = new ProviderList(valueEntries, valueCollections);
      valueProvider5 = CachingProvider.of(new ForwardingFactory(valueSet, 28));
      wrapperProvider11 = new ConfigSetsFactory(configSets, 0);
      providerProvider21 = new ConstantFactory(21);
      wrapperProvider12 = new ConfigSetsFactory(configSets, 3);
      wrapperProvider13 = new ReaderFactory(reader);
      mapProvider26 = new LinkedFactory(this.listProvider2, 12);
      wrapperProvider14 = new ConfigSetsFactory(configSets, 6);
      providerProvider22 = new ConstantFactory(17);
      wrapperProvider15 = new ConfigSetsHandle(configSets);
      wrapperProvider16 = new ConfigSetsFactory(configSets, 7);
      factoryProvider13 = new LinkedFactory(supplierProvider2, 18);
      factoryProvider14 = new ReaderHandle(reader);
      ConfigSetsFactory lastConfigEntry = new ConfigSetsFactory(configSets, 8);
      // lastSet has no single entries and one collection provider.
      List listEntries = Collections.emptyList();
      List listCollections = new ArrayList<>(1);
      listCollections.add(lastConfigEntry);
      ProviderList lastSet = new ProviderList(listEntries, listCollections);
      listProvider5 = CachingProvider.of(new ForwardingFactory(lastSet, 22));
      providerProvider23 = new ConstantFactory(19);
      providerProvider24 = new ConstantFactory(18);
   }
}
