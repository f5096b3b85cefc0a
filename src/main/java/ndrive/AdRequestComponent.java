/*
 * Builds, in its constructor, a graph of provider objects for one ad request from an AppComponent,
 * a DataModule, the request's JobExecutor and a ServiceRegistry. Each step wraps earlier providers
 * into later factories, and many are grouped by ProviderSetFactory. createRequestHandler reads the
 * request data and pulls values from these providers and the module to assemble an
 * AssembledAdRequestHandler. It calls createInterceptorChain for the chain it hands to
 * AdParamsStore. The one cycle in the graph runs through resultHolder and is closed inside the
 * constructor by SwitchingProvider2.setDelegate, so resultHolder has its delegate before either
 * method can run.
 */
package ndrive;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzbzx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every field is final and assigned once in the constructor. The two methods read adRequestData,
 * dataModule, adContext, appComponent and the providers serviceProvider, clockProvider,
 * validatorProvider, resultHolder, storageProvider, sessionProvider, policyProvider and
 * loaderProvider, so their casts depend on what the constructor wires into those providers.
 */
public final class AdRequestComponent extends AdComponentBase {
    public final CachingProvider clientProvider;
    public final CachingProvider clockProvider;
    public final ServiceRegistry adContext;
    public final CachingProvider configProvider;
    public final CachingProvider serviceProvider;
    public final RegistryLifecycleFactory lifecycleHolder;
    /**
     * Built from the request's JobExecutor alone and passed into many factories below, among them
     * loaderProvider, signalProvider, configProvider, storageProvider and resultProvider.
     */
    public final RequestModuleProvider providerFactory;
    public final CachingProvider applicationContextProvider;
    public final CachingProvider signalProvider;
    public final CachingProvider reportProvider;
    public final CachingProvider timerProvider;
    public final CachingProvider executorProvider;
    public final CachingProvider requestProvider;
    public final RegistryHandlerFactory handlerHolder;
    public final CachingProvider logProvider;
    public final AppComponent appComponent;
    public final CachingProvider dispatcherProvider;
    public final SessionSupplier sessionFactory;
    public final CachingProvider readerProvider;
    public final DataModule dataModule;
    public final CachingProvider sessionProvider;
    public final CachingProvider resultProvider;
    public final CachingProvider eventProvider;
    public final CachingProvider signalsProvider;
    public final JobExecutor adRequestData;
    /**
     * Created without a delegate; it receives one through SwitchingProvider2.setDelegate only
     * after ResultOrExceptionFactory has already been given it.
     */
    public final SwitchingProvider2 resultHolder;
    public final ValueProvider cacheFactory;
    public final CachingProvider storageProvider;
    public final CachingProvider policyProvider;
    public final CachingProvider loaderProvider;
    public final CachingProvider tokenProvider;
    public final CachingProvider validatorProvider;

    /**
     * Statements run in dependency order: each factory takes providers made by earlier statements,
     * so a new provider must be created above its first use. ProviderSetFactory always gets two
     * lists. The module's ...Sets sources always go in the second list, and its listener and
     * interceptor sources in the first. Each list's initial capacity equals the number of items
     * added, for example 2 and 3 for the service set.
     */
    public AdRequestComponent(AppComponent appComponent, DataModule module, JobExecutor requestData, ServiceRegistry adContext) {
        this.appComponent = appComponent;
        this.dataModule = module;
        this.adContext = adContext;
        this.adRequestData = requestData;

        this.providerFactory = new RequestModuleProvider(requestData);
        final SharedInstance sharedInstance = appComponent.sharedInstance;
        // applicationContextProvider feeds two SingleProviderFactory wrappers: schedulerProvider
        // under 13, which joins the service set, and policyProvider under 14, which joins the
        // interceptor set.
        this.applicationContextProvider = CachingProvider.of(new ProviderFactory(module.contextSource, this.providerFactory, 21));

        final CachingProvider schedulerProvider = CachingProvider.of(new SingleProviderFactory(this.applicationContextProvider, 13));
        final CachingProvider baseProvider = CachingProvider.of(new SingleSourceFactory(appComponent.baseSource, 17));

        // executorProvider is paired with clientProvider three times through ProviderFactory, each
        // a separate instance: under 4 for the service set, 3 for the timer set and 5 for the
        // result set.
        this.executorProvider = CachingProvider.of(new SingleSourceFactory(this.providerFactory, 18));
        final CachingProvider deviceProvider = CachingProvider.of(new TripleProviderFactory(
                appComponent.deviceModule, this.executorProvider, ChannelFactory.defaultInstance, 4));
        final CachingProvider contextDeviceProvider = CachingProvider.of(new ProviderFactory(appComponent.contextModule, deviceProvider, 1));
        final CachingProvider deviceBaseProvider = CachingProvider.of(new ProviderFactory(deviceProvider, baseProvider, 2));
        // clientProvider reaches deviceProvider twice: through contextDeviceProvider, joined with
        // contextModule under 1, and through deviceBaseProvider, joined with baseProvider under 2.
        // It also takes baseProvider directly, along with executorSource and clientOptions.
        this.clientProvider = CachingProvider.of(new QuintProviderFactory(
                baseProvider, contextDeviceProvider, appComponent.executorSource, deviceBaseProvider, appComponent.clientOptions, 0));
        final CachingProvider clientExecutorProvider = CachingProvider.of(new ProviderFactory(this.clientProvider, this.executorProvider, 4));

        // handlerHolder reaches the service set through HandlerWrapperFactory and SetSourceFactory
        // under 29. It is also passed to loaderProvider, sessionProvider and
        // ResultOrExceptionFactory.
        this.handlerHolder = new RegistryHandlerFactory(adContext);
        final SetSourceFactory handlerSetSource = new SetSourceFactory(new HandlerWrapperFactory(this.handlerHolder), 29);

        final int marker = ProviderSetFactory.marker;
        // Service set: two single sources, schedulerProvider and handlerSetSource. Three items go
        // in the second list: module.serviceSets, module.serviceExtraSets and
        // clientExecutorProvider. The adds interleave between the two lists.
        final List serviceListeners = new ArrayList<>(2);
        final List serviceListenerSets = new ArrayList<>(3);
        serviceListenerSets.add(module.serviceSets);
        serviceListenerSets.add(module.serviceExtraSets);
        serviceListeners.add(schedulerProvider);
        serviceListenerSets.add(clientExecutorProvider);
        serviceListeners.add(handlerSetSource);
        final ProviderSetFactory serviceSet = new ProviderSetFactory(serviceListeners, serviceListenerSets);
        // createRequestHandler casts this provider's get() result to AdLoader, so the service set
        // wrapped here under 19 must yield that type.
        this.serviceProvider = CachingProvider.of(new SingleProviderFactory(serviceSet, 19));

        // clockProvider comes straight from FieldElement.clockSource rather than from a factory.
        // Besides its pairings with executorSource, it goes into composedFilterFactory, and
        // createRequestHandler reads a Timestamp from it.
        this.clockProvider = CachingProvider.of(FieldElement.clockSource);
        // clockProvider and executorSource are combined again below under trailing ints 9, 12, 13,
        // 14, 15, 16 and 20. Each CachingProvider.of call makes its own wrapper, so these are
        // separate instances, not one shared value.
        final CachingProvider contextProvider = CachingProvider.of(new ProviderFactory(
                this.clockProvider, appComponent.executorSource, 10));

        // sessionFactory and cacheFactory are built from requestData and stored without
        // CachingProvider.of. sessionFactory feeds loaderProvider, signalProvider, configProvider
        // and composedFilterFactory. cacheFactory feeds loadAdExecutorProvider and
        // adLoadDepsFactory.
        this.sessionFactory = new SessionSupplier(requestData);
        this.cacheFactory = new ValueProvider(requestData);
        final CachingProvider loadAdExecutorProvider = CachingProvider.of(new QuintProviderFactory(
                appComponent.loadSource,
                appComponent.loadOptions,
                this.providerFactory,
                this.cacheFactory,
                module.loadExecutorSource, 16));

        // lifecycleHolder also reads the ServiceRegistry and goes into both loaderProvider and
        // ResultOrExceptionFactory.
        this.lifecycleHolder = new RegistryLifecycleFactory(adContext);
        // loaderProvider takes thirteen inputs plus the trailing 1. It is then wrapped by
        // SingleProviderFactory five times: under 7 for events, 8 for requests, 9 for the
        // dispatcher, 10 for timers and 11 for interceptors. createInterceptorChain casts its
        // get() result to CtaVisibilityInterceptor.
        this.loaderProvider = CachingProvider.of(new LoaderProviderFactory(
                appComponent.contextModule,
                appComponent.executorSource,
                appComponent.loaderExtras,
                this.sessionFactory,
                this.providerFactory,
                module.loaderSettings,
                loadAdExecutorProvider,
                this.lifecycleHolder,
                this.handlerHolder,
                appComponent.loaderClock,
                module.loaderState,
                module.loadExecutorSource,
                module.loaderOptions,
                1));

        final SingleProviderFactory requestLoaderSource = new SingleProviderFactory(this.loaderProvider, 8);
        // Request set: three single sources (module.requestListener, contextProvider and
        // requestLoaderSource) and two module sets. requestProvider wraps it under 20 and is used
        // by the log set and by signalsProvider.
        final List requestListeners = new ArrayList<>(3);
        final List requestListenerSets = new ArrayList<>(2);
        requestListeners.add(module.requestListener);
        requestListenerSets.add(module.requestSets);
        requestListenerSets.add(module.requestExtraSets);
        requestListeners.add(contextProvider);
        requestListeners.add(requestLoaderSource);
        final ProviderSetFactory requestSet = new ProviderSetFactory(requestListeners, requestListenerSets);
        this.requestProvider = CachingProvider.of(new SingleProviderFactory(requestSet, 20));

        // signalProvider and configProvider share contextModule, signalSource, sessionFactory,
        // providerFactory and loadSource. signalProvider adds loadState, while configProvider adds
        // signalOptions and module.configSource.
        this.signalProvider = CachingProvider.of(new SixProviderFactory(
                appComponent.contextModule,
                appComponent.signalSource,
                appComponent.loadState,
                this.sessionFactory,
                this.providerFactory,
                appComponent.loadSource,
                3));

        this.configProvider = CachingProvider.of(new SevenProviderFactory(
                appComponent.contextModule,
                appComponent.signalSource,
                this.sessionFactory,
                this.providerFactory,
                appComponent.loadSource,
                appComponent.signalOptions,
                module.configSource,
                2));

        // The signal and config pair is combined by ProviderFactory four times: under 18 here for
        // events, 19 for timers, 17 for the report set and 11 for the dispatcher.
        final CachingProvider signalConfigProvider = CachingProvider.of(new ProviderFactory(this.signalProvider, this.configProvider, 18));
        final CachingProvider clockExecutorProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 9));
        final SingleProviderFactory eventLoaderSource = new SingleProviderFactory(this.loaderProvider, 7);
        // Event set: five single sources (two from the module, plus signalConfigProvider,
        // clockExecutorProvider and eventLoaderSource) and two module sets.
        final List eventListeners = new ArrayList<>(5);
        final List eventListenerSets = new ArrayList<>(2);
        eventListeners.add(module.eventListener);
        eventListeners.add(module.eventExtraListener);
        eventListenerSets.add(module.eventSets);
        eventListenerSets.add(module.eventExtraSets);
        eventListeners.add(signalConfigProvider);
        eventListeners.add(clockExecutorProvider);
        eventListeners.add(eventLoaderSource);
        final ProviderSetFactory eventSet = new ProviderSetFactory(eventListeners, eventListenerSets);
        this.eventProvider = CachingProvider.of(new SingleProviderFactory(eventSet, 17));

        // createInterceptorChain reads sessionProvider as an OverlayStartInterceptor. The
        // constructor also wraps it with SingleSourceFactory under 20 for timers and under 21 for
        // interceptors.
        this.sessionProvider = CachingProvider.of(new QuadProviderFactory(
                appComponent.contextModule,
                this.handlerHolder,
                this.providerFactory,
                appComponent.deviceModule,
                4));
        final SingleSourceFactory sessionSource = new SingleSourceFactory(this.sessionProvider, 20);

        final CachingProvider signalTimerProvider = CachingProvider.of(new ProviderFactory(this.signalProvider, this.configProvider, 19));
        final CachingProvider clockTimerProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 13));
        final CachingProvider clockSourceProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 16));
        final List clockSources = new ArrayList<>(1);
        final List clockSourceSets = new ArrayList<>(1);
        clockSourceSets.add(module.timerSourceSets);
        clockSources.add(clockSourceProvider);
        final ProviderSetFactory clockSourceSet = new ProviderSetFactory(clockSources, clockSourceSets);
        // One clockSetProvider instance, built from clockSourceSet and providerFactory, is shared
        // by two consumers: clockSetSource under 28 in the timer set and clockSetStorageSource
        // under 29 in the storage set.
        final CachingProvider clockSetProvider = CachingProvider.of(new ProviderFactory(
                clockSourceSet,
                this.providerFactory, 22));

        final SingleSourceFactory clockSetSource = new SingleSourceFactory(clockSetProvider, 28);
        final SingleProviderFactory timerLoaderSource = new SingleProviderFactory(this.loaderProvider, 10);
        final CachingProvider clientTimerProvider = CachingProvider.of(new ProviderFactory(
                this.clientProvider, this.executorProvider, 3));
        // Timer set: seven single sources, and three items in the second list, the last of which
        // is clientTimerProvider.
        final List timerListeners = new ArrayList<>(7);
        final List timerListenerSets = new ArrayList<>(3);
        timerListeners.add(module.timerListener);
        timerListeners.add(module.timerExtraListener);
        timerListenerSets.add(module.timerSets);
        timerListenerSets.add(module.timerExtraSets);
        timerListeners.add(sessionSource);
        timerListeners.add(signalTimerProvider);
        timerListeners.add(clockTimerProvider);
        timerListeners.add(clockSetSource);
        timerListeners.add(timerLoaderSource);
        timerListenerSets.add(clientTimerProvider);
        final ProviderSetFactory timerSet = new ProviderSetFactory(timerListeners, timerListenerSets);
        // timerProvider is one of storageProvider's three inputs, so the timer set has to exist
        // before storage is built.
        this.timerProvider = CachingProvider.of(new SingleProviderFactory(timerSet, 18));

        final CachingProvider loadOptionsProvider = CachingProvider.of(new ProviderFactory(this.providerFactory, appComponent.loadOptions, 23));
        final SingleProviderFactory loadOptionsSource = new SingleProviderFactory(loadOptionsProvider, 6);
        final List validatorListeners = new ArrayList<>(1);
        final List validatorListenerSets = new ArrayList<>(1);
        validatorListenerSets.add(module.validatorSets);
        validatorListeners.add(loadOptionsSource);
        final ProviderSetFactory validatorSet = new ProviderSetFactory(validatorListeners, validatorListenerSets);
        // Wrapped by SetSourceFactory under 2 rather than by SingleProviderFactory.
        // createRequestHandler casts its get() result to ImpressionListenerWrapper.
        this.validatorProvider = CachingProvider.of(new SetSourceFactory(validatorSet, 2));

        final CachingProvider readerClockProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 20));
        final List readerListeners = new ArrayList<>(1);
        final List readerListenerSets = new ArrayList<>(1);
        readerListenerSets.add(module.readerSets);
        readerListeners.add(readerClockProvider);
        final ProviderSetFactory readerSet = new ProviderSetFactory(readerListeners, readerListenerSets);
        // readerProvider is the last of signalsProvider's seventeen inputs.
        this.readerProvider = CachingProvider.of(new SetSourceFactory(readerSet, 1));

        final CachingProvider storageClockProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 14));
        final SingleSourceFactory clockSetStorageSource = new SingleSourceFactory(clockSetProvider, 29);
        final List storageListeners = new ArrayList<>(2);
        final List storageListenerSets = new ArrayList<>(1);
        storageListenerSets.add(module.storageSets);
        storageListeners.add(storageClockProvider);
        storageListeners.add(clockSetStorageSource);
        final ProviderSetFactory storageSet = new ProviderSetFactory(storageListeners, storageListenerSets);
        final CachingProvider storageSetProvider = CachingProvider.of(new SingleProviderFactory(storageSet, 23));

        // createInterceptorChain casts storageProvider's get() result to OverlayDetector. The
        // constructor also wraps it under 19 for interceptors and under 22 for results.
        this.storageProvider = CachingProvider.of(new TripleProviderFactory(this.providerFactory, this.timerProvider, storageSetProvider, 7));
        // createInterceptorChain adds policyProvider's value to the chain directly as a
        // ValueExecutorPair, without pairing it with a SignalSource.
        this.policyProvider = CachingProvider.of(new SingleProviderFactory(this.applicationContextProvider, 14));
        // requestProvider is wrapped twice before joining the log set: first by
        // SingleSourceFactory under 27 inside CachingProvider.of, then by SingleProviderFactory
        // under 12.
        final CachingProvider requestSourceProvider = CachingProvider.of(new SingleSourceFactory(this.requestProvider, 27));
        final SingleProviderFactory requestSetSource = new SingleProviderFactory(requestSourceProvider, 12);
        final CachingProvider logClockProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 15));
        final List logListeners = new ArrayList<>(2);
        final List logListenerSets = new ArrayList<>(1);
        logListenerSets.add(module.logSets);
        logListeners.add(requestSetSource);
        logListeners.add(logClockProvider);
        final ProviderSetFactory logSet = new ProviderSetFactory(logListeners, logListenerSets);
        this.logProvider = CachingProvider.of(new SingleProviderFactory(logSet, 24));

        // The token set has no single sources; module.tokenSets is its only input.
        final List tokenListeners = Collections.emptyList();
        final List tokenListenerSets = new ArrayList<>(1);
        tokenListenerSets.add(module.tokenSets);
        final ProviderSetFactory tokenSet = new ProviderSetFactory(tokenListeners, tokenListenerSets);
        this.tokenProvider = CachingProvider.of(new SetSourceFactory(tokenSet, 4));

        final CachingProvider reportSignalProvider = CachingProvider.of(new ProviderFactory(this.signalProvider, this.configProvider, 17));
        final List reportListeners = new ArrayList<>(1);
        // The report set is the reverse: one single source and no sets. The dispatcher signal set
        // below is built the same way.
        final List reportListenerSets = Collections.emptyList();
        reportListeners.add(reportSignalProvider);
        final ProviderSetFactory reportSet = new ProviderSetFactory(reportListeners, reportListenerSets);
        this.reportProvider = CachingProvider.of(new SingleProviderFactory(reportSet, 26));

        final CachingProvider dispatcherClockProvider = CachingProvider.of(new ProviderFactory(this.clockProvider, appComponent.executorSource, 12));
        final SingleProviderFactory dispatcherLoaderSource = new SingleProviderFactory(this.loaderProvider, 9);
        final List dispatcherListeners = new ArrayList<>(2);
        final List dispatcherListenerSets = new ArrayList<>(1);
        dispatcherListenerSets.add(module.dispatcherSets);
        dispatcherListeners.add(dispatcherClockProvider);
        dispatcherListeners.add(dispatcherLoaderSource);
        final ProviderSetFactory dispatcherSet = new ProviderSetFactory(dispatcherListeners, dispatcherListenerSets);
        // dispatcherSetWrapper and dispatcherSignalSet are passed on unwrapped; dispatcherProvider
        // joins them with appComponent.loaderExtras under 11.
        final SetWrapperFactory dispatcherSetWrapper = new SetWrapperFactory(dispatcherSet);

        final CachingProvider dispatcherSignalProvider = CachingProvider.of(new ProviderFactory(this.signalProvider, this.configProvider, 11));
        final List dispatcherSignals = new ArrayList<>(1);
        final List dispatcherSignalSets = Collections.emptyList();
        dispatcherSignals.add(dispatcherSignalProvider);
        final ProviderSetFactory dispatcherSignalSet = new ProviderSetFactory(dispatcherSignals, dispatcherSignalSets);
        this.dispatcherProvider = CachingProvider.of(new TripleProviderFactory(
                dispatcherSetWrapper,
                dispatcherSignalSet,
                appComponent.loaderExtras, 11));

        final SingleSourceFactory storageInterceptorSource = new SingleSourceFactory(this.storageProvider, 19);
        final SingleSourceFactory sessionInterceptorSource = new SingleSourceFactory(this.sessionProvider, 21);
        final QuadProviderFactory composedProviderFactory = new QuadProviderFactory(
                module.contextSource,
                appComponent.deviceModule,
                this.providerFactory,
                module.requestScope,
                1);
        final SingleProviderFactory interceptorLoaderSource = new SingleProviderFactory(this.loaderProvider, 11);
        // Interceptor set: eight single sources and four items in the second list. The four module
        // interceptors, storageProvider, sessionProvider, policyProvider and loaderProvider also
        // appear in the set that createInterceptorChain builds directly by calling get().
        final List interceptors = new ArrayList<>(8);
        final List interceptorSets = new ArrayList<>(4);
        interceptors.add(module.firstInterceptor);
        interceptors.add(module.secondInterceptor);
        interceptors.add(module.thirdInterceptor);
        interceptorSets.add(module.interceptorSets);
        interceptorSets.add(module.extraInterceptorSets);
        interceptorSets.add(module.moreInterceptorSets);
        interceptors.add(module.fourthInterceptor);
        interceptorSets.add(storageInterceptorSource);
        interceptors.add(sessionInterceptorSource);
        interceptors.add(composedProviderFactory);
        interceptors.add(this.policyProvider);
        interceptors.add(interceptorLoaderSource);
        final ProviderSetFactory interceptorSet = new ProviderSetFactory(interceptors, interceptorSets);

        // Binds the ServiceRegistry to interceptorSet under 0; this factory reaches the rest of
        // the graph only through composedFilterFactory.
        final RegistrySetFactory loadAdDepsFactory = new RegistrySetFactory(this.adContext, interceptorSet, 0);
        final RequestHandlerFactory loadAdRequestHandlerFactoryForArgs = new RequestHandlerFactory(this.adRequestData);
        // Brings the request data in a second time, through RequestHandlerFactory, together with
        // providerFactory, the module's responseCollector and adName, and cacheFactory.
        final LoadDependenciesFactory adLoadDepsFactory = new LoadDependenciesFactory(
                this.providerFactory,
                loadAdRequestHandlerFactoryForArgs,
                module.responseCollector,
                this.cacheFactory,
                module.adName);
        final List filterListeners = new ArrayList<>(1);
        final List filterListenerSets = new ArrayList<>(1);
        filterListenerSets.add(module.filterSets);
        filterListeners.add(module.filterListener);
        final ProviderSetFactory filterSet = new ProviderSetFactory(filterListeners, filterListenerSets);
        // Filter set: one single source and one module set. CumulativeFilterFactory wraps it, and
        // the result becomes composedFilterFactory's last input.
        final CumulativeFilterFactory cumulativeFilterArgsFactory = new CumulativeFilterFactory(filterSet);
        // Joins the service, load-dependency, clock and filter branches, and becomes
        // ResultOrExceptionFactory's first input.
        final FilterCompositeFactory composedFilterFactory = new FilterCompositeFactory(
                this.sessionFactory,
                this.providerFactory,
                this.serviceProvider,
                loadAdDepsFactory,
                module.filterArgs,
                adLoadDepsFactory,
                this.clockProvider,
                cumulativeFilterArgsFactory);

        final RegistryComposedFactory composedHandlerFactory = new RegistryComposedFactory(this.adContext);
        final RegistryErrorFactory errorHandlerFactory = new RegistryErrorFactory(this.adContext);
        // ResultOrExceptionFactory needs this holder as an input. The holder's delegate, however,
        // needs resultFactory, which is built from ResultOrExceptionFactory. That is why the
        // holder must be assigned before that factory is made and filled only after resultFactory
        // exists.
        this.resultHolder = new SwitchingProvider2();
        final ResultOrExceptionFactory resultOrExceptionFactory = new ResultOrExceptionFactory(
                composedFilterFactory,
                module.contextSource,
                composedHandlerFactory,
                this.lifecycleHolder,
                this.handlerHolder,
                errorHandlerFactory,
                module.resultOptions,
                this.validatorProvider,
                this.resultHolder,
                appComponent.executorSource);
        // resultFactory becomes the fourth input of the delegate given to resultHolder just below.
        // This closes the loop from the holder through ResultOrExceptionFactory and ResultFactory
        // back to the holder.
        final ResultFactory resultFactory = new ResultFactory(resultOrExceptionFactory);

        // The result holder is created first so the factory graph can refer back to it.
        SwitchingProvider2.setDelegate(this.resultHolder, new QuintProviderFactory(
                module.contextSource,
                module.resultSource,
                module.requestScope,
                resultFactory,
                appComponent.loadState,
                10));

        // Result set: one single source, contextBindingSource, and three items in the second list:
        // module.resultSets, storageResultSource and clientResultProvider.
        final SingleSourceFactory storageResultSource = new SingleSourceFactory(this.storageProvider, 22);
        final ContextBindingFactory contextBindingFactory = new ContextBindingFactory(appComponent.contextModule, module.requestScope);
        // contextBindingFactory is wrapped twice: by SingleSourceFactory under 25 inside
        // CachingProvider.of, then by SingleSourceFactory under 23.
        final CachingProvider contextBindingProvider = CachingProvider.of(new SingleSourceFactory(contextBindingFactory, 25));
        final SingleSourceFactory contextBindingSource = new SingleSourceFactory(contextBindingProvider, 23);
        final CachingProvider clientResultProvider = CachingProvider.of(new ProviderFactory(this.clientProvider, this.executorProvider, 5));
        final List resultListeners = new ArrayList<>(1);
        final List resultListenerSets = new ArrayList<>(3);
        resultListenerSets.add(module.resultSets);
        resultListenerSets.add(storageResultSource);
        resultListeners.add(contextBindingSource);
        resultListenerSets.add(clientResultProvider);
        final ProviderSetFactory signalFactory = new ProviderSetFactory(resultListeners, resultListenerSets);

        // resultProvider joins contextSource, the result set and providerFactory under 12, and is
        // one of signalsProvider's inputs.
        this.resultProvider = CachingProvider.of(new TripleProviderFactory(
                module.contextSource,
                signalFactory,
                this.providerFactory, 12));

        // deviceContextProvider reaches signalsProvider twice: directly, and inside
        // contextDeviceSourceProvider under 8.
        final CachingProvider deviceContextProvider = CachingProvider.of(new TripleProviderFactory(
                module.contextSource,
                appComponent.deviceModule,
                this.providerFactory, 10));
        final CachingProvider contextDeviceSourceProvider = CachingProvider.of(new ProviderFactory(module.contextSource, deviceContextProvider, 8));

        final SingleSourceFactory storageSourceFactory = new SingleSourceFactory(module.storageSource, 24);
        final List aggregateListeners = new ArrayList<>(1);
        final List aggregateListenerSets = new ArrayList<>(1);
        aggregateListenerSets.add(module.aggregateSets);
        aggregateListeners.add(storageSourceFactory);
        final ProviderSetFactory aggregateSet = new ProviderSetFactory(aggregateListeners, aggregateListenerSets);
        // Aggregate set: module.storageSource through SingleSourceFactory under 24, plus
        // module.aggregateSets.
        final CachingProvider aggregateSetProvider = CachingProvider.of(new SingleProviderFactory(aggregateSet, 25));

        // signalsProvider takes the event, request, log, result, client and reader providers among
        // its seventeen inputs, so it has to be built after all of them.
        this.signalsProvider = CachingProvider.of(new ComponentAggregateFactory(
                this.eventProvider,
                this.requestProvider,
                module.aggregateSource,
                this.logProvider,
                module.aggregateOptions,
                appComponent.executorSource,
                this.resultProvider,
                this.clientProvider,
                contextDeviceSourceProvider,
                deviceContextProvider,
                appComponent.loaderClock,
                aggregateSetProvider,
                appComponent.loadSource,
                appComponent.loadOptions,
                appComponent.loadState,
                appComponent.signalOptions,
                this.readerProvider));
    }

    /**
     * Collects the ad unit config, descriptor, loader, a new interceptor chain, response,
     * timestamp and signal set into an AdParamsStore. It then adds the view-side values held by
     * the ServiceRegistry and returns everything in an AssembledAdRequestHandler. Each call builds
     * new AdResponse, AdParamsStore and interceptor chain objects, and gets the other values from
     * providers through get().
     */
    public final AdRequestHandler createRequestHandler() {
        final JobExecutor requestData = this.adRequestData;
        // The request data's fields are read through casts, and each cast value is passed to
        // CommonUtils.checkProvided before use.
        final AdUnitConfig adUnitConfig = (AdUnitConfig) requestData.adUnitConfig;
        CommonUtils.checkProvided(adUnitConfig);

        final AdDescriptor adDescriptor = (AdDescriptor) requestData.adDescriptor;
        CommonUtils.checkProvided(adDescriptor);

        final AdLoader loader = (AdLoader) this.serviceProvider.get();

        // A new chain is built for each handler, which calls get() on storageProvider,
        // sessionProvider, policyProvider and loaderProvider.
        final InterceptorChain interceptorChain = createInterceptorChain();

        final DataModule module = this.dataModule;
        final Observer2 appInfo = module.configModule.appInfo;
        CommonUtils.checkProvided(adDescriptor);

        final AdapterResponseCollector responseCollector = (AdapterResponseCollector) module
                .responseCollector.get();

        final AdFormat displayAdFormat = requestData.getAdFormat();

        final String adName = (String) module.adName.get();

        final String adString = (String) requestData.adString;

        // AdResponse takes the descriptor, adString, responseCollector, the request's AdFormat and
        // the module's adName, in that order.
        final AdResponse adResponse = new AdResponse(
                adDescriptor,
                adString,
                responseCollector,
                displayAdFormat,
                adName);

        final Timestamp timestamp = (Timestamp) this.clockProvider.get();

        // The builder receives every element of configModule.signalSet plus one pair: adIdProvider
        // with SignalSources.defaultSource.
        final SetBuilder builder = ValueSet.builder(2);

        builder.addAll(module.configModule.signalSet);

        final AdIdProvider adIdProvider = (AdIdProvider) module.adIdSource.get();
        final SignalSource signalSupplier = SignalSources.defaultSource;
        CommonUtils.checkProvided(signalSupplier);
        builder.add(new ValueExecutorPair(adIdProvider, signalSupplier));

        final ValueSet stringSignalSuppliers = builder.build();
        final SetBackedSubscriber loadAdSignalManagerFactory = new SetBackedSubscriber(
                stringSignalSuppliers);

        // AdParamsStore receives eight values, among them appInfo from configModule and the
        // Timestamp just read from clockProvider.
        final AdParamsStore playbackParamsStore = new AdParamsStore(
                adUnitConfig,
                adDescriptor,
                loader,
                interceptorChain,
                appInfo,
                adResponse,
                timestamp,
                loadAdSignalManagerFactory);

        final Context context = (Context) module.contextSource.get();
        final ServiceRegistry adContext = this.adContext;
        // The size, view, reward listener and bridge come by cast from the ServiceRegistry's
        // pending, storage, entries and settingsProvider fields, so the registry must hold those
        // types there.
        final ImageSize adSize = (ImageSize) adContext.pending;
        CommonUtils.checkProvided(adSize);
        final View adUnitView = (View) adContext.storage;
        CommonUtils.checkProvided(adUnitView);

        final AdInstanceLifecycleManager adInstanceLifecycleManger = (AdInstanceLifecycleManager) module.lifecycleModule.value;
        CommonUtils.checkProvided(adInstanceLifecycleManger);
        final ImpressionListenerWrapper onAdImpressionAppliedListenerWrapper = (ImpressionListenerWrapper)
                this.validatorProvider.get();

        // Wrapped with CachingProvider.lazy, so this method itself never calls get() on
        // resultHolder.
        final LazyValue onAdDismissedByUserListenerWrapper = CachingProvider.lazy(this.resultHolder);

        // Comes from appComponent.executorSource, the same source the constructor pairs with
        // clockProvider many times.
        final Executor executor = (Executor) this.appComponent.executorSource.get();
        final RewardSkippedListener adRewardSkippedImpressionListener = (RewardSkippedListener) adContext.entries;
        final AdWebViewBridge adReporterFactory = (AdWebViewBridge) adContext.settingsProvider;
        // The argument order differs from the order the values are read: adReporterFactory comes
        // before adRewardSkippedImpressionListener.
        return new AssembledAdRequestHandler(
                playbackParamsStore,
                context,
                adSize,
                adUnitView,
                adReporterFactory,
                adRewardSkippedImpressionListener,
                adInstanceLifecycleManger,
                onAdImpressionAppliedListenerWrapper,
                onAdDismissedByUserListenerWrapper,
                executor);
    }

    /**
     * Collects ValueExecutorPair entries into a ValueSet and lets the ServiceRegistry turn that
     * set into the chain. Entries either arrive as ready-made pairs (the module's four
     * interceptors and policyProvider's value) or are paired here with a SignalSource.
     */
    public final InterceptorChain createInterceptorChain() {
        // The fixed adds give nine entries, plus whatever the safe-browsing set and
        // configModule.interceptorSet contain.
        final SetBuilder builder = ValueSet.builder(12);

        final DataModule module = this.dataModule;
        // These casts require the module's interceptor providers to yield ValueExecutorPair
        // values.
        builder.add((ValueExecutorPair) module.firstInterceptor.get());
        builder.add((ValueExecutorPair) module.secondInterceptor.get());
        builder.add((ValueExecutorPair) module.thirdInterceptor.get());

        final SafeBrowsingHelper safeBrowsingHelper = (SafeBrowsingHelper) module.safeBrowsingSource.get();
        final SignalSource signalSupplier0 = SignalSources.defaultSource;
        CommonUtils.checkProvided(signalSupplier0);
        // The safe-browsing helper is paired with defaultSource, the same SignalSource used for
        // the CTA entry at the end.
        final Set safeBrowsingClickInterceptors = FieldElement.createSingletonSet(safeBrowsingHelper, signalSupplier0);
        CommonUtils.checkProvided(safeBrowsingClickInterceptors);
        builder.addAll(safeBrowsingClickInterceptors);

        final Set dev = module.configModule.interceptorSet;
        builder.addAll(dev);

        // An empty set goes through checkProvided and addAll, adding no entries.
        final Set gms = Collections.emptySet();
        CommonUtils.checkProvided(gms);
        builder.addAll(gms);

        builder.add((ValueExecutorPair) module.fourthInterceptor.get());

        // This cast relies on storageProvider being built in the constructor from
        // TripleProviderFactory under 7. A different type there would surface here as a
        // ClassCastException.
        final OverlayDetector adOverlayDetectorSupplier = (OverlayDetector) this.storageProvider
                .get();
        // overlaySource is used twice: for the overlay detector and for the ContextInterceptor
        // added further down.
        final SignalSource signalSupplier = SignalSources.overlaySource;
        final Set s = Collections.singleton(new ValueExecutorPair(adOverlayDetectorSupplier, signalSupplier));
        CommonUtils.checkProvided(s);
        builder.addAll(s);

        final OverlayStartInterceptor adOverlayStartInterceptorSupplier = (OverlayStartInterceptor)
                this.sessionProvider.get();
        final SignalSource signalSupplier2 = SignalSources.overlayStartSource;
        builder
                .add(new ValueExecutorPair(adOverlayStartInterceptorSupplier, signalSupplier2));

        final Context context = (Context) module.contextSource.get();
        final zzbzx adProtectedAudienceClientWrapper = (zzbzx) this.appComponent.versionModule.value;
        CommonUtils.checkProvided(adProtectedAudienceClientWrapper);
        final AdDescriptor adDescriptor = (AdDescriptor) this.adRequestData.adDescriptor;
        CommonUtils.checkProvided(adDescriptor);
        final AdOptions adConfig = (AdOptions) module.optionsModule.value;
        CommonUtils.checkProvided(adConfig);
        // A new ContextInterceptor is created on each call from the context, the zzbzx value from
        // versionModule, the descriptor and AdOptions, with a trailing 0.
        final ContextInterceptor adOverlayStartInterceptorFactory = new ContextInterceptor(
                context,
                adProtectedAudienceClientWrapper,
                adDescriptor,
                adConfig,
                0);

        builder.add(new ValueExecutorPair(adOverlayStartInterceptorFactory, signalSupplier));
        builder.add((ValueExecutorPair)
                this.policyProvider.get());

        // loaderProvider's value is cast to CtaVisibilityInterceptor here, while the constructor
        // also feeds the same provider into five provider sets.
        final CtaVisibilityInterceptor ctaVisibilityInterceptorSupplier = (CtaVisibilityInterceptor)
                this.loaderProvider.get();

        builder.add(new ValueExecutorPair(ctaVisibilityInterceptorSupplier, signalSupplier0));

        final ValueSet interceptorSuppliers = builder.build();
        // The finished set goes to the ServiceRegistry, which builds the chain that
        // createRequestHandler receives.
        return this.adContext.buildInterceptorChain(interceptorSuppliers);
    }
}
