/*
 * Builds one ads scope as a graph of bindings on top of an AppComponent. The constructor creates
 * each binding from the parent's bindings, its own arguments and fields assigned above it, so the
 * order of statements follows the dependencies. Related bindings are gathered into ProviderLists,
 * string- or key-indexed maps and sets. These feed larger factories such as bidProvider,
 * adapterFactory and recursiveHolder, and finally rootProvider, the AdDirectory over thirteen of
 * them. The result is exposed through public final fields, and createScope hands this component
 * and its parent to a new ServiceGraph.
 */
package ndrive;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The final fields cannot be reassigned once the constructor ends; only the plain fields near the
 * end of the field list can change later.
 */
public final class AdsSdkComponent {
    /**
     * Set by the field initializer before the constructor body runs, so it already points at this
     * object when the constructor wraps it in containerHolder and when createScope reads it.
     */
    public final AdsSdkComponent self = this;

    /**
     * Source of the shared parent bindings such as core, scope, sdk, data and settings;
     * createScope also passes it on.
     */
    public final AppComponent parentComponent;

    /**
     * Passed unchanged to every EventFactory, to the DelegatingSupplier behind cookieProvider and
     * to ActivityHolder.
     */
    public final ConfigSets context;

    /**
     * Built from the parent's core and scope; read by dataHolder and by signalHolder.
     */
    public final CachingProvider dataProvider;

    /**
     * First entry in the provider list behind cookieProvider.
     */
    public final SwitchingProvider2 dataHolder;

    /**
     * Wraps the parent's core; shared by clientProvider and adapterFactory.
     */
    public final ReferenceHolder requestFactory;

    /**
     * Wraps HandlerHelper.mainHandler and must exist before clientProvider, bannerProvider,
     * inlineProvider and adapterFactory, which all take it.
     */
    public final CachingProvider defaultConfigProvider;

    /**
     * Combines core, requestFactory, the parent's sdk, IoScheduler2.ioScheduler and
     * defaultConfigProvider; adapterProvider, the slot-keyed KeyFactory and firstPartySource all
     * build on it.
     */
    public final CachingProvider clientProvider;

    /**
     * Holds the favoritesHelper argument; read by adapterProvider and settingsSwitch.
     */
    public final ValueHolder settingsHolder;

    /**
     * Six MappingFactory bindings sit on it, one for each trailing integer 0 to 5: buildProvider
     * 0, cacheProvider 1, pixelProvider 2, adapterMapping 3, metricProvider 4 and the local
     * valueFactory3 5.
     */
    public final CachingProvider adapterProvider;

    /**
     * Second entry of the cookie provider list.
     */
    public final CachingProvider cacheProvider;

    /**
     * Wraps the moduleConfig argument; many bindings take this holder, while bundleSupplier, both
     * BidFactory bindings, BridgeFactory, PeriodFactory and routeHolder take moduleConfig
     * directly.
     */
    public final ModuleConfigHolder moduleConfigHolder;

    /**
     * Wraps ContinuationIntrinsics.suspendedValue; taken by sessionProvider, contextProvider,
     * inlineProvider and featureProvider.
     */
    public final CachingProvider clockProvider;

    /**
     * Built from the parent's tokens and scope, moduleConfigHolder, clockProvider and
     * RxPlugins.handlerPlugin; tokenProvider, typedSessionProvider, signalHolder and clientHolder
     * read it.
     */
    public final CachingProvider sessionProvider;

    /**
     * Paired with scheduleProvider in three ComposeFactory bindings that differ only by trailing
     * integer: mediationProvider 8, the local composeFactory 7 and counterProvider 9.
     */
    public final CachingProvider tokenProvider;

    /**
     * MappingFactory over defaultConfigProvider; feeds scheduleProvider and fadeProvider.
     */
    public final CachingProvider bannerProvider;

    public final CachingProvider scheduleProvider;

    public final CachingProvider mediationProvider;

    /**
     * Composes the parent's bindings and zones. Nine MappingFactory bindings sit on it, using
     * trailing integers 9 through 17 once each, for example sdkConfigHolder 10 and
     * viewabilityMapping 17.
     */
    public final CachingProvider viewabilityProvider;

    public final MappingFactory sdkConfigHolder;

    /**
     * The EventFactory bindings all take context and differ only by their trailing integer; this
     * one uses 2, and the others in this class use 0, 1, 3, 4, 5, 6, 8, 10, 11, 12 and 13.
     */
    public final EventFactory eventLoggerHolder;

    /**
     * Combines the parent's consent with moduleConfigHolder and clockProvider; consentProvider
     * (20) and the local mappingFactory5 (19) map over it.
     */
    public final CachingProvider contextProvider;

    public final MappingFactory consentProvider;

    /**
     * Wraps ByteUtils.emptyBytes; ScopeNode, ScopeHandler and the Network signalFactory each take
     * it.
     */
    public final CachingProvider pingProvider;

    /**
     * ZoneFactory over a ZoneSource of the parent's core plus the parent's clientSource;
     * ScopeSource and ScopeHandler both receive this same instance.
     */
    public final ZoneFactory zoneHolder;

    /**
     * Parent data plus the set built from setList; also read by renderProvider, adapterFactory,
     * recursiveHolder, keyProvider, payloadFactory and AdDirectory.
     */
    public final CachingProvider bidProvider;

    /**
     * BidFactory over moduleConfig and core with 1; featureProvider is the same class over
     * clockProvider with 0. Many bindings below read adProvider, so it is assigned early.
     */
    public final CachingProvider adProvider;

    /**
     * TokenHolder over adProvider. lazyAdProvider composes the two, and factoryProvider composes
     * this holder with lazyAdProvider, so all three rest on the same adProvider.
     */
    public final TokenHolder adCacheHolder;

    public final CachingProvider lazyAdProvider;

    /**
     * Composes bidProvider and adProvider; it is passed on only to adapterFactory.
     */
    public final CachingProvider renderProvider;

    /**
     * SwitchingProvider2 over the parent's data; it is the one entry placed with addFirst into
     * providerHolder.
     */
    public final SwitchingProvider2 listenerHolder;

    /**
     * Built from the parent's settings and settingsScopeProvider. mediaHolder, signalHolder and
     * six ValueFactory bindings read it, the six using trailing integers 0 to 5 once each.
     */
    public final CachingProvider mediaProvider;

    /**
     * Read by signalHolder and by loggerProvider's ChainFactory.
     */
    public final MediaHolder mediaHolder;

    public final SignalFactory signalHolder;

    public final RendererFactory rendererHolder;

    public final ComposeFactory deviceProvider;

    public final ComposeFactory bindingHolder;

    public final ProviderCombiner permissionProvider;

    public final SwitchingProvider2 adStateHolder;

    public final SwitchingProvider2 paramHolder;

    public final SwitchingProvider2 stateHolder;

    public final SwitchingProvider2 timerHolder;

    public final ComposeFactory factoryProvider;

    public final SwitchingProvider2 settingsSwitch;

    public final ProviderCombiner formatProvider;

    public final SwitchingProvider2 batchHolder;

    public final SwitchingProvider2 pollingHolder;

    public final MultiFactory sessionInitHolder;

    public final SwitchingProvider2 urlHolder;

    /**
     * EmptyFactory takes only an integer; flagProvider 24, eventFlagProvider 23 and the local
     * emptyFactory 21 are separate instances, all placed in providerHolder.
     */
    public final EmptyFactory flagProvider;

    public final DependencyFactory orderProvider;

    public final EmptyFactory eventFlagProvider;

    public final SwitchingProvider2 sourceHolder;

    public final SwitchingProvider2 resultHolder;

    public final CachingProvider gateProvider;

    public final MediatorFactory mediatorProvider;

    public final SwitchingProvider2 loaderHolder;

    public final SwitchingProvider2 viewHolder;

    public final DependencyFactory inlineProvider;

    /**
     * SwitchingProvider2 over the parent's schedule. RendererChainFactory, clientHolder,
     * dynamicProvider, recursiveHolder, signalFactory and payloadFactory all take it, so it must
     * be assigned before each of them.
     */
    public final CachingProvider cachedProvider;

    /**
     * Takes ten bindings, including sourceFactory, whose list holds all 37 entries of
     * providerHolder. ScopeHandler wraps it, and AdDirectory receives it directly.
     */
    public final AdapterFactory2 adapterFactory;

    public final CachingProvider sideloadProvider;

    /**
     * DelegatingSupplier over context and the set from providerList1, which holds five providers
     * and two collections.
     */
    public final CachingProvider cookieProvider;

    /**
     * Reads cachedProvider and sessionProvider among its seven inputs; it is AdDirectory's first
     * argument.
     */
    public final ClientFactory clientHolder;

    /**
     * Holds the two string-keyed maps: the two debug setters first, then the seven setting
     * handlers.
     */
    public final RouterFactory routerHolder;

    public final CachingProvider featureProvider;

    public final CachingProvider rendererProvider;

    public final CachingProvider loggerProvider;

    /**
     * Stored under RtbRendererInterstitial in the renderer map; built from bidProvider, the
     * parent's adState, contextBound and contextHolder.
     */
    public final RendererFactory interstitialRenderer;

    public final ThirdPartyFactory thirdPartyRenderer;

    public final CachingProvider dynamicProvider;

    public final FirstPartyFactory firstPartyRenderer;

    /**
     * Gathers the renderer map provider, cookieProvider, loggerProvider and rendererProvider among
     * ten bindings, and is passed into AdDirectory.
     */
    public final RecursiveFactory recursiveHolder;

    /**
     * ValueFactory with 29 over a two-entry list: the ValueFactory of mediaProvider with 5, then
     * adapterMapping.
     */
    public final CachingProvider networkHolder;

    /**
     * Holds the shared ValueHolder.EMPTY constant; AdDirectory takes it.
     */
    public final ValueHolder emptyHolder;

    public final TagFactory tagHolder;

    public final NativeFactory nativeHolder;

    public final MapSetFactory bannerHolder;

    /**
     * AdDirectory over thirteen bindings and 2. Every argument must be assigned before it, so it
     * comes after payloadFactory and keyProvider.
     */
    public final CachingProvider rootProvider;

    public final MappingFactory sizeProvider;

    public final IdFactory hashHolder;

    public final ValueFactory trackerProvider;

    public final MappingFactory flagHolder;

    public final EventFactory sharedHolder;

    public final ObjectFactory reporterHolder;

    public final CachingProvider routeHolder;

    public final ValueFactory sinkProvider;

    public final CachingProvider pixelProvider;

    public final MappingFactory timeoutProvider;

    public final EventFactory retryHolder;

    public final EventFactory throttleHolder;

    public final ValueFactory trackerHolder;

    public final CachingProvider buildProvider;

    public final MappingFactory deltaProvider;

    public final EventFactory queueHolder;

    public final IdFactory keyHolder;

    public final EventFactory snapshotHolder;

    public final CachingProvider sampleProvider;

    public final CachingProvider metricProvider;

    public final CachingProvider counterProvider;

    public final MappingFactory lookupProvider;

    public final EventFactory parserHolder;

    public final IdFactory digestHolder;

    public final CachingProvider auxProvider;

    public final CachingProvider extraProvider;

    public final EventFactory bundleHolder;

    public final IdFactory nonceHolder;

    public final EventFactory payloadHolder;

    public final CachingProvider headerProvider;

    public final IdFactory escapeHolder;

    public final IdFactory encodeHolder;

    // What a service graph (createScope) reads of this component beyond the fields above: its
    // bindings, collections, root module, link and route, name, backend and contents providers.
    // Nothing sets them in the build, so they stay unset.
    public Supplier backendProvider, contentsProvider, nameProvider, navigationOptions, routeBinding, startupTask,
            listenerBinding, listenerCollection, observerBinding, observerCollection, startupBinding, startupCollection,
            startupExtras, eventBinding, eventHandler, eventCollection, eventExtras, hintCollection, queueCollection,
            handlerBinding, handlerEntry, handlerItem, handlerTail, handlerCollection, handlerExtras, handlerGroup,
            guidanceCollection, storeCollection, controllerCollection, syncCollection, clockCollection;
    public CachingProvider navigationState;
    public ComponentLink componentLink;
    public RootModule root;

    // Wires every provider of this scope on top of the parent component's providers.
    public AdsSdkComponent(AppComponent parent, ConfigSets context, ModuleConfig moduleConfig, ConfigFactory configFactory, AppBridge appBridge, FavoritesHelper favoritesHelper, SettingsSupplier settingsSupplier) {

        // Assigned first, because almost every binding below reads from the parent.
        this.parentComponent = parent;
        this.context = context;

        // From here on, each binding reads only the parent, constructor arguments, locals or
        // fields assigned above it. Moving a line above one of its inputs would make it read a
        // field that has not been assigned yet.
        this.dataProvider = CachingProvider.of(new DependencyFactory(this.parentComponent.core, this.parentComponent.scope, 4));
        this.dataHolder = new SwitchingProvider2(this.dataProvider, 23);
        this.requestFactory = new ReferenceHolder(this.parentComponent.core);
        this.defaultConfigProvider = CachingProvider.of(HandlerHelper.mainHandler);
        this.clientProvider = CachingProvider.of(new CompositeFactory(this.parentComponent.core, this.requestFactory, this.parentComponent.sdk, IoScheduler2.ioScheduler, this.defaultConfigProvider, 4));
        this.settingsHolder = ValueHolder.of(favoritesHelper);
        this.adapterProvider = CachingProvider.of(new ComposeFactory(this.clientProvider, this.settingsHolder, 5));
        this.cacheProvider = CachingProvider.of(new MappingFactory(this.adapterProvider, 1));
        // Created before sessionProvider, the first binding that needs it.
        this.moduleConfigHolder = new ModuleConfigHolder(moduleConfig);
        this.clockProvider = CachingProvider.of(ContinuationIntrinsics.suspendedValue);
        this.sessionProvider = CachingProvider.of(new CompositeFactory(this.parentComponent.tokens, this.parentComponent.scope, this.moduleConfigHolder, this.clockProvider, RxPlugins.handlerPlugin, 5));
        this.tokenProvider = CachingProvider.of(new ComposeFactory(this.sessionProvider, this.parentComponent.tokens, 6));
        this.bannerProvider = CachingProvider.of(new MappingFactory(this.defaultConfigProvider, 24));
        this.scheduleProvider = CachingProvider.of(new ProviderCombiner(this.bannerProvider, this.parentComponent.requests, this.parentComponent.scope, 21));
        this.mediationProvider = CachingProvider.of(new ComposeFactory(this.tokenProvider, this.scheduleProvider, 8));
        this.viewabilityProvider = CachingProvider.of(new ComposeFactory(this.parentComponent.bindings, this.parentComponent.zones, 13));
        this.sdkConfigHolder = new MappingFactory(this.viewabilityProvider, 10);
        this.eventLoggerHolder = new EventFactory(context, 2);
        this.contextProvider = CachingProvider.of(new ProviderCombiner(this.parentComponent.consent, this.moduleConfigHolder, this.clockProvider, 19));
        this.consentProvider = new MappingFactory(this.contextProvider, 20);

        // The two slot providers wrap LogConfig.timerFactory and LifecycleHelper.lifecycleFactory
        // and go into a map keyed by SlotKey.
        CachingProvider signal = CachingProvider.of(LogConfig.timerFactory);
        CachingProvider renderer = CachingProvider.of(LifecycleHelper.lifecycleFactory);
        int mapCapacity = MapWrapper.defaultCapacity;
        // Sized for exactly the two puts below, under SlotKey.SIGNALS and SlotKey.RENDERER.
        AbstractMap slotMap = ObservableFactory.newMapWithExpectedSize(2);
        SlotKey signalsKey = SlotKey.SIGNALS;
        NullChecks.checkNotNull(signal, "provider");
        slotMap.put(signalsKey, signal);
        SlotKey rendererKey = SlotKey.RENDERER;
        NullChecks.checkNotNull(renderer, "provider");
        slotMap.put(rendererKey, renderer);
        MapWrapper slotProviders = new MapWrapper(slotMap);
        // Combines clientProvider with the slot map; scopedSignalProvider maps over it with 6 and
        // goes into setList's collection list.
        KeyFactory scopedProvider = new KeyFactory(this.clientProvider, slotProviders);


        CachingProvider scopedSignalProvider = CachingProvider.of(new MappingFactory(scopedProvider, 6));
        int listCapacity = ProviderLists.defaultCapacity;
        // Two ad types, bannerType then consentType, with an empty collection list;
        // typedSessionProvider combines them with sessionProvider and the parent's settings.
        List adTypes = new ArrayList<>(2);
        List noAdTypeSets = Collections.emptyList();
        adTypes.add(AdTypes.bannerType);
        adTypes.add(ConsentTypes.consentType);
        ProviderLists adTypeList = new ProviderLists(adTypes, noAdTypeSets);
        CachingProvider typedSessionProvider = CachingProvider.of(new ProviderCombiner(this.sessionProvider, adTypeList, this.parentComponent.settings, 18));

        // A one-element list holding only AnimationUtils2.fadeInterpolator; fadeProvider composes
        // it with bannerProvider.
        List interpolators = new ArrayList<>(1);
        List noInterpolatorSets = Collections.emptyList();
        interpolators.add(AnimationUtils2.fadeInterpolator);
        ProviderLists interpolatorList = new ProviderLists(interpolators, noInterpolatorSets);
        CachingProvider fadeProvider = CachingProvider.of(new ComposeFactory(interpolatorList, this.bannerProvider, 21));

        // Composes the typed session and fade bindings; it becomes the first entry of setList's
        // provider list.
        CachingProvider sessionBannerProvider = CachingProvider.of(new ComposeFactory(typedSessionProvider, fadeProvider, 10));


        // MappingFactory over viewabilityProvider with 17; second entry of setList's collection
        // list.
        MappingFactory viewabilityMapping = new MappingFactory(this.viewabilityProvider, 17);
        this.pingProvider = CachingProvider.of(ByteUtils.emptyBytes);
        // Builds the chain ZoneSource, zoneHolder, ScopeSource, ScopeNode. Each step wraps the
        // previous one with one more binding, and pingProvider joins at ScopeNode.
        ZoneSource zoneSource = new ZoneSource(this.parentComponent.core);
        this.zoneHolder = new ZoneFactory(zoneSource, this.parentComponent.clientSource);
        ScopeSource scopeSource = new ScopeSource(this.zoneHolder, this.parentComponent.configHolder);
        ScopeNode scopeNode = new ScopeNode(this.pingProvider, scopeSource);
        CachingProvider scopeNodeProvider = CachingProvider.of(new MappingFactory(scopeNode, 27));

        // The adds alternate between the two lists, but each list keeps its own order: providers
        // are sessionBannerProvider then scopeNodeProvider, and collections are
        // scopedSignalProvider then viewabilityMapping.
        List setProviders = new ArrayList<>(2);
        List setCollections = new ArrayList<>(2);
        setCollections.add(scopedSignalProvider);
        setProviders.add(sessionBannerProvider);
        setCollections.add(viewabilityMapping);
        setProviders.add(scopeNodeProvider);
        ProviderLists setList = new ProviderLists(setProviders, setCollections);

        // The set built from setList is what bidProvider receives beside the parent's data.
        SetProvider setProvider = new SetProvider(new SetSupplier(setList));

        this.bidProvider = CachingProvider.of(new DependencyFactory(this.parentComponent.data, setProvider, 5));
        this.adProvider = CachingProvider.of(new BidFactory(moduleConfig, this.parentComponent.core, 1));
        this.adCacheHolder = new TokenHolder(this.adProvider);
        this.lazyAdProvider = CachingProvider.of(new ComposeFactory(this.adProvider, this.adCacheHolder, 19));
        this.renderProvider = CachingProvider.of(new ComposeFactory(this.bidProvider, this.adProvider, 18));
        this.listenerHolder = new SwitchingProvider2(this.parentComponent.data, 8);
        // Combines the parent's settings and scope with moduleConfigHolder; used only by
        // mediaProvider.
        CachingProvider settingsScopeProvider = CachingProvider.of(new ProviderCombiner(this.parentComponent.settings, this.parentComponent.scope, this.moduleConfigHolder, 8));
        this.mediaProvider = CachingProvider.of(new ProviderFactory(this.parentComponent.settings, settingsScopeProvider, 7));
        this.mediaHolder = new MediaHolder(this.mediaProvider);
        this.signalHolder = new SignalFactory(this.mediaHolder, this.parentComponent.session, this.mediaProvider, this.dataProvider, this.moduleConfigHolder, this.sessionProvider, 8);
        this.rendererHolder = new RendererFactory(this.parentComponent.params, this.moduleConfigHolder, this.parentComponent.core, this.parentComponent.renderer, 18);
        this.deviceProvider = new ComposeFactory(this.parentComponent.settings, this.moduleConfigHolder, 24);
        // handlerList holds only RxPlugins.handlerPlugin; the same instance goes to bindingHolder
        // and paramHolder.
        List handlerPlugins = new ArrayList<>(1);
        List noHandlerSets = Collections.emptyList();
        handlerPlugins.add(RxPlugins.handlerPlugin);
        ProviderLists handlerList = new ProviderLists(handlerPlugins, noHandlerSets);
        this.bindingHolder = new ComposeFactory(this.parentComponent.core, handlerList, 28);
        this.permissionProvider = new ProviderCombiner(this.parentComponent.cache, this.parentComponent.mediation, this.parentComponent.state, 28);
        this.adStateHolder = new SwitchingProvider2(this.adProvider, 10);
        this.paramHolder = new SwitchingProvider2(handlerList, 3);
        // A MediaHolder over the raw moduleConfig, not moduleConfigHolder; routeHolder later
        // builds its own separate MediaHolder over the same argument.
        MediaHolder bundleSupplier = new MediaHolder(moduleConfig);
        this.stateHolder = new SwitchingProvider2(bundleSupplier, 14);
        this.timerHolder = new SwitchingProvider2(this.parentComponent.core, 9);
        this.factoryProvider = new ComposeFactory(this.adCacheHolder, this.lazyAdProvider, 29);
        this.settingsSwitch = new SwitchingProvider2(this.settingsHolder, 15);
        this.formatProvider = new ProviderCombiner(this.moduleConfigHolder, this.parentComponent.sdk, this.parentComponent.scope, 29);
        this.batchHolder = new SwitchingProvider2(this.parentComponent.core, 5);
        // Composes the parent's bid and core; only pollingHolder reads it.
        CachingProvider bidCoreProvider = CachingProvider.of(new ComposeFactory(this.parentComponent.bid, this.parentComponent.core, 17));
        this.pollingHolder = new SwitchingProvider2(bidCoreProvider, 2);
        this.sessionInitHolder = new MultiFactory(this.parentComponent.core, this.parentComponent.sdk, this.parentComponent.view, 5);
        this.urlHolder = new SwitchingProvider2(this.parentComponent.core, 17);
        this.flagProvider = new EmptyFactory(24);
        this.orderProvider = new DependencyFactory(this.parentComponent.viewability, this.parentComponent.core, 1);
        this.eventFlagProvider = new EmptyFactory(23);
        this.sourceHolder = new SwitchingProvider2(this.parentComponent.factory, 13);
        this.resultHolder = new SwitchingProvider2(this.parentComponent.renderer, 4);
        this.gateProvider = CachingProvider.of(new MappingFactory(this.parentComponent.cache, 29));
        this.mediatorProvider = new MediatorFactory(this.parentComponent.data, RxPlugins.handlerPlugin, this.parentComponent.clock, this.adProvider, this.moduleConfigHolder, this.gateProvider, this.parentComponent.cache, this.parentComponent.banner, 2);
        this.loaderHolder = new SwitchingProvider2(this.parentComponent.core, 16);
        // Wraps the settingsSupplier argument; only viewHolder reads it.
        ValueHolder settingsSupplierHolder = ValueHolder.of(settingsSupplier);
        this.viewHolder = new SwitchingProvider2(settingsSupplierHolder, 6);
        this.inlineProvider = new DependencyFactory(this.defaultConfigProvider, this.clockProvider, 0);
        // These nine locals are used only as the last nine entries of providerHolder, in the same
        // order as they are created.
        MultiFactory settingsMulti = new MultiFactory(this.parentComponent.settings2, this.moduleConfigHolder, RxPlugins.handlerPlugin, 1);
        SwitchingProvider2 consentSwitch = new SwitchingProvider2(this.parentComponent.consent, 12);
        CompositeFactory dataComposite = new CompositeFactory(this.parentComponent.data, RxPlugins.handlerPlugin, this.adProvider, this.moduleConfigHolder, this.parentComponent.zones, 11);
        SwitchingProvider2 moduleConfigSwitch = new SwitchingProvider2(this.moduleConfigHolder, 11);
        MultiFactory rendererMulti = new MultiFactory(this.parentComponent.core, this.parentComponent.renderer, this.parentComponent.data, 0);
        ComposeFactory signalCompose = new ComposeFactory(this.moduleConfigHolder, this.parentComponent.signal, 25);
        SwitchingProvider2 coreSwitch = new SwitchingProvider2(this.parentComponent.core, 1);
        MultiFactory sdkMulti = new MultiFactory(this.parentComponent.core, this.moduleConfigHolder, this.parentComponent.sdk, 4);
        EmptyFactory emptyFactory = new EmptyFactory(21);


        // The two sizes match the calls below: 36 add calls and one addFirst, for listenerHolder.
        ProviderList providerHolder = new ProviderList(36, 1);
        providerHolder.addFirst(this.listenerHolder);
        providerHolder.add(this.signalHolder);
        providerHolder.add(this.rendererHolder);
        providerHolder.add(this.deviceProvider);
        providerHolder.add(this.bindingHolder);
        providerHolder.add(this.permissionProvider);
        providerHolder.add(this.adStateHolder);
        providerHolder.add(this.paramHolder);
        providerHolder.add(this.stateHolder);
        providerHolder.add(this.timerHolder);
        providerHolder.add(this.factoryProvider);
        providerHolder.add(this.settingsSwitch);
        providerHolder.add(this.formatProvider);
        providerHolder.add(this.batchHolder);
        providerHolder.add(this.pollingHolder);
        providerHolder.add(this.sessionInitHolder);
        // Two of the entries, params and timers, come straight from the parent rather than from
        // this scope.
        providerHolder.add(this.parentComponent.params);
        providerHolder.add(this.urlHolder);
        providerHolder.add(this.parentComponent.timers);
        providerHolder.add(this.flagProvider);
        providerHolder.add(this.orderProvider);
        providerHolder.add(this.eventFlagProvider);
        providerHolder.add(this.sourceHolder);
        providerHolder.add(this.resultHolder);
        providerHolder.add(this.mediatorProvider);
        providerHolder.add(this.loaderHolder);
        providerHolder.add(this.viewHolder);
        providerHolder.add(this.inlineProvider);
        providerHolder.add(settingsMulti);
        providerHolder.add(consentSwitch);
        providerHolder.add(dataComposite);
        providerHolder.add(moduleConfigSwitch);
        providerHolder.add(rendererMulti);
        providerHolder.add(signalCompose);
        providerHolder.add(coreSwitch);
        providerHolder.add(sdkMulti);
        providerHolder.add(emptyFactory);

        // providerList2 goes only to RendererChainFactory.
        ProviderLists providerList2 = providerHolder.build();

        // Assigned here because the RendererChainFactory on the next statement, and several later
        // bindings, take it.
        this.cachedProvider = CachingProvider.of(new SwitchingProvider2(this.parentComponent.schedule, 28));

        RendererChainFactory sourceFactory = new RendererChainFactory(this.parentComponent.core, providerList2, this.cachedProvider, this.parentComponent.adCache);

        // Depends on sourceFactory, so it follows the provider list. ScopeHandler then wraps it
        // together with pingProvider, zoneHolder and the parent's configHolder.
        this.adapterFactory = new AdapterFactory2(this.bidProvider, this.parentComponent.sdk, this.adCacheHolder, this.requestFactory, this.lazyAdProvider, this.renderProvider, this.parentComponent.configHolder, this.defaultConfigProvider, sourceFactory, this.moduleConfigHolder);
        ScopeHandler scopeHandler = new ScopeHandler(this.parentComponent.core, this.adapterFactory, this.pingProvider, this.zoneHolder, this.parentComponent.configHolder);
        // sideloadProvider feeds two MappingFactory bindings: sideloadMapping with 25 here and
        // auxProvider with 26 near the end.
        this.sideloadProvider = CachingProvider.of(new ComposeFactory(scopeHandler, this.parentComponent.configHolder, 22));

        CachingProvider sideloadMapping = CachingProvider.of(new MappingFactory(this.sideloadProvider, 25));

        // Capacities 5 and 2 match the adds. Provider order is dataHolder, cacheProvider,
        // mediationProvider, consentProvider, sideloadMapping; collection order is
        // sdkConfigHolder, eventLoggerHolder.
        List cookieProviders = new ArrayList<>(5);
        List cookieCollections = new ArrayList<>(2);
        cookieProviders.add(this.dataHolder);
        cookieProviders.add(this.cacheProvider);
        cookieProviders.add(this.mediationProvider);
        cookieCollections.add(this.sdkConfigHolder);
        cookieCollections.add(this.eventLoggerHolder);
        cookieProviders.add(this.consentProvider);
        cookieProviders.add(sideloadMapping);
        ProviderLists providerList1 = new ProviderLists(cookieProviders, cookieCollections);

        this.cookieProvider = CachingProvider.of(new DelegatingSupplier(context, new SetProvider(new SetSupplier(providerList1)), 1));
        this.clientHolder = new ClientFactory(this.parentComponent.zones, this.parentComponent.core, this.parentComponent.sdk, this.moduleConfigHolder, RxPlugins.handlerPlugin, this.cachedProvider, this.sessionProvider);
        // Each SimpleFactory here wraps a parent binding and an integer; these two become the
        // values of the debug map, keyed by setter name.
        SimpleFactory measurementNpa = new SimpleFactory(this.parentComponent.adRequest, 14);
        SimpleFactory inspectorServerData = new SimpleFactory(this.parentComponent.consent, 11);
        AbstractMap debugSettings = ObservableFactory.newMapWithExpectedSize(2);
        debugSettings.put("setAppMeasurementNPA", measurementNpa);
        debugSettings.put("setInspectorServerData", inspectorServerData);
        MapWrapper mapWrapper1 = new MapWrapper(debugSettings);

        // Seven handlers, matching the expected size of settingHandlers. Only contentUrlOptedOut
        // is wrapped in CachingProvider and passed through the null check before it is stored.
        SimpleFactory cookieSetting = new SimpleFactory(this.adProvider, 15);
        SimpleFactory renderInBrowser = new SimpleFactory(this.parentComponent.factory, 13);
        CachingProvider contentUrlOptedOut = CachingProvider.of(new SimpleFactory(this.parentComponent.configHolder, 8));
        SimpleFactory contentVerticalOptedOut = new SimpleFactory(this.parentComponent.configHolder, 9);
        SimpleFactory measurementConsentConfig = new SimpleFactory(this.parentComponent.core, 12);
        SimpleFactory inspectorGesture = new SimpleFactory(this.parentComponent.consent, 10);
        SimpleFactory testMode = new SimpleFactory(this.parentComponent.consent, 16);
        AbstractMap settingHandlers = ObservableFactory.newMapWithExpectedSize(7);
        settingHandlers.put("setCookie", cookieSetting);
        settingHandlers.put("setRenderInBrowser", renderInBrowser);
        NullChecks.checkNotNull(contentUrlOptedOut, "provider");
        settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        settingHandlers.put("setAppMeasurementConsentConfig", measurementConsentConfig);
        settingHandlers.put("setInspectorGesture", inspectorGesture);
        settingHandlers.put("setTestMode", testMode);
        MapWrapper mapWrapper2 = new MapWrapper(settingHandlers);
        this.routerHolder = new RouterFactory(mapWrapper1, mapWrapper2);

        // Four parent bindings feed bundleSupplier2, which is used only by rendererProvider.
        BundleSupplier2 bundleSupplier2 = new BundleSupplier2(this.parentComponent.sdkConfig, this.parentComponent.adapter, this.parentComponent.adCache, this.parentComponent.requests);
        // Same BidFactory class as adProvider, but over clockProvider with 0; read by
        // rendererProvider, recursiveSignal, recursiveHolder and AdDirectory.
        this.featureProvider = CachingProvider.of(new BidFactory(moduleConfig, this.clockProvider, 0));
        // The only place the configFactory constructor argument is used.
        this.rendererProvider = CachingProvider.of(new CompositeFactory(configFactory, this.parentComponent.settings, bundleSupplier2, this.featureProvider, this.parentComponent.adCacheSource));
        BridgeFactory bridgeFactory = new BridgeFactory(moduleConfig);
        CachingProvider channelProvider = CachingProvider.of(ChannelFactory.defaultChannel);
        // ChainFactory over nine bindings and 4, including the local bridgeFactory and the
        // ChannelFactory.defaultChannel provider; recursiveHolder receives it.
        this.loggerProvider = CachingProvider.of(new ChainFactory(this.rendererProvider, this.parentComponent.sdk, this.mediaHolder, this.parentComponent.session, this.adProvider, bridgeFactory, channelProvider, this.parentComponent.settings, this.parentComponent.bid, 4));

        // Wraps this component itself. contextBound, providerCombiner, firstPartyRenderer,
        // serviceHolder and customTabsRenderer all share this one holder. Fields assigned after
        // this point are still unset while the constructor continues.
        ValueHolder containerHolder = ValueHolder.fromValue(this.self);
        ContextBoundProvider contextBound = new ContextBoundProvider(this.adProvider, containerHolder);
        // Wraps gateProvider, which was assigned earlier alongside mediatorProvider.
        MediaHolder contextHolder = new MediaHolder(this.gateProvider);
        this.interstitialRenderer = new RendererFactory(this.bidProvider, this.parentComponent.adState, contextBound, contextHolder, 7);

        // Combines adProvider, the parent's sdk and containerHolder; it is the fourth input of
        // thirdPartyRenderer.
        ProviderCombiner providerCombiner = new ProviderCombiner(this.adProvider, this.parentComponent.sdk, containerHolder, 23);
        this.thirdPartyRenderer = new ThirdPartyFactory(this.bidProvider, this.parentComponent.adState, this.parentComponent.batch, providerCombiner);
        this.dynamicProvider = CachingProvider.of(new ProviderCombiner(this.parentComponent.core, this.parentComponent.data, this.cachedProvider, 1));
        ValueFactory schedulerFactory = new ValueFactory(this.parentComponent.scheduler, 16);
        // A FirstPartyFactory with 1, built from bid, dynamicProvider, clientProvider and
        // schedulerFactory. The firstPartyRenderer with 4 takes it as an input, so the same class
        // appears at two levels.
        CachingProvider firstPartySource = CachingProvider.of(new FirstPartyFactory(this.adProvider, this.parentComponent.bid, this.dynamicProvider, this.parentComponent.sdk, this.clientProvider, schedulerFactory, this.parentComponent.mediator, 1));
        this.firstPartyRenderer = new FirstPartyFactory(this.adProvider, this.parentComponent.sdk, this.moduleConfigHolder, this.parentComponent.defaultConfig, containerHolder, firstPartySource, this.parentComponent.mediator, 4);
        // The appBridge argument reaches both bridgeHolder here and hostFactory below.
        BridgeHolder bridgeHolder = new BridgeHolder(appBridge);
        MediaHolder serviceHolder = new MediaHolder(containerHolder);
        RendererFactory customRenderer = new RendererFactory(this.bidProvider, this.parentComponent.adState, bridgeHolder, serviceHolder, 16);
        RendererFactory customTabsRenderer = new RendererFactory(this.adProvider, this.parentComponent.defaultConfig, containerHolder, this.parentComponent.factory, 14);

        // PeriodFactory, HostFactory and ActivityHolder wrap the moduleConfig, appBridge and
        // context arguments. Together with zones, rendererProvider and featureProvider they make
        // recursiveSignal.
        PeriodFactory periodFactory = new PeriodFactory(moduleConfig);
        HostFactory hostFactory = new HostFactory(appBridge);
        ActivityHolder activityHolder = new ActivityHolder(context);
        SignalFactory recursiveSignal = new SignalFactory(this.parentComponent.zones, periodFactory, hostFactory, activityHolder, this.rendererProvider, this.featureProvider, 6);

        // Six renderers keyed by name. The three taken from fields are null-checked before they
        // are stored; the three locals are stored directly.
        AbstractMap renderers = ObservableFactory.newMapWithExpectedSize(6);
        RendererFactory interstitial = this.interstitialRenderer;
        NullChecks.checkNotNull(interstitial, "provider");
        renderers.put("RtbRendererInterstitial", interstitial);
        ThirdPartyFactory thirdParty = this.thirdPartyRenderer;
        NullChecks.checkNotNull(thirdParty, "provider");
        renderers.put("ThirdPartyRenderer", thirdParty);
        FirstPartyFactory firstParty = this.firstPartyRenderer;
        NullChecks.checkNotNull(firstParty, "provider");
        renderers.put("FirstPartyRenderer", firstParty);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("CustomTabsRenderer", customTabsRenderer);
        renderers.put("RecursiveRenderer", recursiveSignal);
        MapWrapper mapWrapper3 = new MapWrapper(renderers);
        // SimpleFactory with 26 over the renderer map, wrapped in CachingProvider; recursiveHolder
        // is its only reader.
        CachingProvider rendererMapProvider = CachingProvider.of(new SimpleFactory(mapWrapper3, 26));

        this.recursiveHolder = new RecursiveFactory(this.parentComponent.core, this.bidProvider, this.rendererProvider, this.cookieProvider, this.loggerProvider, this.parentComponent.adCacheSource, rendererMapProvider, this.parentComponent.data, this.featureProvider, this.cachedProvider);
        // networkHolder's list: this ValueFactory and adapterMapping, with an empty collection
        // list.
        ValueFactory valueFactory = new ValueFactory(this.mediaProvider, 5);
        CachingProvider adapterMapping = CachingProvider.of(new MappingFactory(this.adapterProvider, 3));

        List networkProviders = new ArrayList<>(2);
        List noNetworkSets = Collections.emptyList();
        networkProviders.add(valueFactory);
        networkProviders.add(adapterMapping);
        ProviderLists providerList5 = new ProviderLists(networkProviders, noNetworkSets);
        this.networkHolder = CachingProvider.of(new ValueFactory(providerList5, 29));

        this.emptyHolder = ValueHolder.EMPTY;

        // tagHolder is built from the parent's version and shared by compositeFactory and
        // compositeFactory2.
        TagSource tagSource = new TagSource(this.parentComponent.core);
        this.tagHolder = new TagFactory(this.parentComponent.version);
        // This single compositeFactory instance is passed to both nativeHolder and networkFactory.
        CompositeFactory compositeFactory = new CompositeFactory(this.parentComponent.core, this.parentComponent.mode, this.tagHolder, this.parentComponent.url, this.parentComponent.schedule, 6);
        this.nativeHolder = new NativeFactory(tagSource, compositeFactory, this.parentComponent.schedule, this.parentComponent.core, this.parentComponent.sdk);
        NetworkHolder networkHolder2 = new NetworkHolder(this.adProvider);
        NetworkFactory networkFactory = new NetworkFactory(networkHolder2, compositeFactory);

        // SignalFactory with 4 over networkFactory, stored as the only entry, keyed Network, of
        // the map behind rendererMap.
        SignalFactory signalFactory = new SignalFactory(this.parentComponent.core, this.moduleConfigHolder, networkFactory, this.parentComponent.data, this.pingProvider, this.cachedProvider, 4);
        AbstractMap networkMap = ObservableFactory.newMapWithExpectedSize(1);
        networkMap.put("Network", signalFactory);
        RendererMap rendererMap = new RendererMap(networkMap);
        ValueFactory valueFactory2 = new ValueFactory(this.mediaProvider, 4);

        CachingProvider valueFactory3 = CachingProvider.of(new MappingFactory(this.adapterProvider, 5));
        // SignalFactory with 0 over parent config bindings, wrapped by valueFactory5 with 15.
        CachingProvider configSignalProvider = CachingProvider.of(new SignalFactory(this.parentComponent.core, this.moduleConfigHolder, this.parentComponent.sdk, this.parentComponent.configHolder, this.parentComponent.mediation, this.parentComponent.schedule, 0));
        CachingProvider valueFactory5 = CachingProvider.of(new ValueFactory(configSignalProvider, 15));
        CachingProvider composeFactory = CachingProvider.of(new ComposeFactory(this.tokenProvider, this.scheduleProvider, 7));
        MappingFactory mappingFactory4 = new MappingFactory(this.viewabilityProvider, 13);
        EventFactory eventFactory2 = new EventFactory(context, 11);
        MappingFactory mappingFactory5 = new MappingFactory(this.contextProvider, 19);
        // KeyFactory over the parent's core and viewability, mapped with 23 into apiProvider, the
        // last banner provider.
        KeyFactory apiFactory = new KeyFactory(this.parentComponent.core, this.parentComponent.viewability);
        CachingProvider apiProvider = CachingProvider.of(new MappingFactory(apiFactory, 23));

        // Capacities 6 and 2 match the adds. Providers run valueFactory2, valueFactory3,
        // valueFactory5, composeFactory, mappingFactory5, apiProvider; collections are
        // mappingFactory4, eventFactory2.
        List bannerProviders = new ArrayList<>(6);
        List bannerCollections = new ArrayList<>(2);
        bannerProviders.add(valueFactory2);
        bannerProviders.add(valueFactory3);
        bannerProviders.add(valueFactory5);
        bannerProviders.add(composeFactory);
        bannerCollections.add(mappingFactory4);
        bannerCollections.add(eventFactory2);
        bannerProviders.add(mappingFactory5);
        bannerProviders.add(apiProvider);
        ProviderLists providerList6 = new ProviderLists(bannerProviders, bannerCollections);

        // supplier goes to payloadFactory; bannerHolder reads providerList6's set through a
        // NetworkSetProvider, as the other ads graphs hand MapSetFactory theirs.
        SetProviderAdapter supplier = new SetProviderAdapter(new SetProvider(new SetSupplier(providerList6)));
        this.bannerHolder = new MapSetFactory(rendererMap, new NetworkSetProvider(providerList6));

        // keyProvider is a two-level KeyFactory: KeyHolder2 holds the inner one over core and
        // data, and the outer one adds bidProvider.
        KeyFactory keyFactory = new KeyFactory(this.parentComponent.core, this.parentComponent.data);
        KeyHolder2 keyHolder2 = new KeyHolder2(keyFactory);

        KeyFactory keyProvider = new KeyFactory(keyHolder2, this.bidProvider);
        // extraProvider2 pairs an ExtraFactory over core and data with a RendererFactory that
        // reads tagHolder and the parent's flag and order.
        ExtraFactory extraFactory = new ExtraFactory(this.parentComponent.core, this.parentComponent.data);
        RendererFactory compositeFactory2 = new RendererFactory(this.parentComponent.core, this.parentComponent.flag, this.parentComponent.order, this.tagHolder, 13);
        ExtraProvider2 extraProvider2 = new ExtraProvider2(extraFactory, compositeFactory2);

        // Receives the banner set through supplier, plus extraProvider2; AdDirectory is its only
        // reader.
        PayloadFactory payloadFactory = new PayloadFactory(supplier, extraProvider2, this.bidProvider, this.moduleConfigHolder, this.parentComponent.sdk, this.parentComponent.schedule, this.cachedProvider, this.parentComponent.core);

        this.rootProvider = CachingProvider.of(new AdDirectory(this.clientHolder, this.moduleConfigHolder, this.bidProvider, this.routerHolder, this.recursiveHolder, this.networkHolder, this.emptyHolder, this.nativeHolder, this.adapterFactory, this.bannerHolder, this.featureProvider, keyProvider, payloadFactory, 2));
        // From here to the end, no binding reads another field assigned in this stretch, and
        // nothing built above receives any of them.
        this.sizeProvider = new MappingFactory(this.viewabilityProvider, 11);
        // IdFactory takes only an integer; the six instances in this stretch use 16 through 21,
        // one each.
        this.hashHolder = new IdFactory(16);
        this.trackerProvider = new ValueFactory(this.mediaProvider, 1);
        this.flagHolder = new MappingFactory(this.viewabilityProvider, 9);
        this.sharedHolder = new EventFactory(context, 5);
        // A CachingProvider wrapper of AbstractModelProvider.modelSource, read only by
        // reporterHolder.
        CachingProvider provider = CachingProvider.of(AbstractModelProvider.modelSource);
        this.reporterHolder = new ObjectFactory(provider, 16);
        this.routeHolder = CachingProvider.of(new MediaHolder(moduleConfig));
        this.sinkProvider = new ValueFactory(this.mediaProvider, 2);
        this.pixelProvider = CachingProvider.of(new MappingFactory(this.adapterProvider, 2));
        this.timeoutProvider = new MappingFactory(this.viewabilityProvider, 16);
        this.retryHolder = new EventFactory(context, 4);
        this.throttleHolder = new EventFactory(context, 10);
        this.trackerHolder = new ValueFactory(this.mediaProvider, 0);
        this.buildProvider = CachingProvider.of(new MappingFactory(this.adapterProvider, 0));
        this.deltaProvider = new MappingFactory(this.viewabilityProvider, 15);
        this.queueHolder = new EventFactory(context, 1);
        this.keyHolder = new IdFactory(20);
        this.snapshotHolder = new EventFactory(context, 13);
        this.sampleProvider = CachingProvider.of(new ValueFactory(this.mediaProvider, 3));
        this.metricProvider = CachingProvider.of(new MappingFactory(this.adapterProvider, 4));
        this.counterProvider = CachingProvider.of(new ComposeFactory(this.tokenProvider, this.scheduleProvider, 9));
        this.lookupProvider = new MappingFactory(this.viewabilityProvider, 12);
        this.parserHolder = new EventFactory(context, 6);
        this.digestHolder = new IdFactory(17);
        this.auxProvider = CachingProvider.of(new MappingFactory(this.sideloadProvider, 26));
        // Used only as the two collections of providerList7, whose provider list is empty;
        // extraProvider wraps that list in a ValueFactory with 28.
        MappingFactory mappingFactory3 = new MappingFactory(this.viewabilityProvider, 14);
        EventFactory eventFactory = new EventFactory(context, 12);


        List noExtraProviders = Collections.emptyList();
        List extraCollections = new ArrayList<>(2);
        extraCollections.add(mappingFactory3);
        extraCollections.add(eventFactory);
        ProviderLists providerList7 = new ProviderLists(noExtraProviders, extraCollections);
        this.extraProvider = CachingProvider.of(new ValueFactory(providerList7, 28));
        this.bundleHolder = new EventFactory(context, 0);
        this.nonceHolder = new IdFactory(21);
        this.payloadHolder = new EventFactory(context, 3);
        // The single collection of providerList8, which also has no providers; headerProvider
        // wraps it in a ValueFactory with 22.
        EventFactory eventFactory3 = new EventFactory(context, 8);

        List noHeaderProviders = Collections.emptyList();
        List headerCollections = new ArrayList<>(1);
        headerCollections.add(eventFactory3);
        ProviderLists providerList8 = new ProviderLists(noHeaderProviders, headerCollections);
        this.headerProvider = CachingProvider.of(new ValueFactory(providerList8, 22));
        this.escapeHolder = new IdFactory(19);
        this.encodeHolder = new IdFactory(18);
    }

    /**
     * Each call constructs a new ServiceGraph from the parent, this component, the executor and
     * params; nothing here keeps or reuses the result.
     */
    public final ServiceGraph createScope(JobExecutor executor, WiringModule params) {
        AdsSdkComponent self = this.self;
        AppComponent parentComponent = this.parentComponent;
        return new ServiceGraph(parentComponent, self, executor, params);
    }
}
