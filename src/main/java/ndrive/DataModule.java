package ndrive;

/**
 * One ad request's module of the ads graph: the providers and sets AdRequestComponent builds its
 * bindings from. Nothing in the app makes one (the ads SDK that would is not served), so its fields
 * stay unset until something sets them.
 */
public final class DataModule {
    public Supplier adIdSource;
    public Supplier adName;
    public Supplier aggregateOptions;
    public Supplier aggregateSets;
    public Supplier aggregateSource;
    public RequestConfigModule configModule;
    public Supplier configSource;
    public Supplier contextSource;
    public Supplier dispatcherSets;
    public Supplier eventExtraListener;
    public Supplier eventExtraSets;
    public Supplier eventListener;
    public Supplier eventSets;
    public Supplier extraInterceptorSets;
    public Supplier filterArgs;
    public Supplier filterListener;
    public Supplier filterSets;
    public Supplier firstInterceptor;
    public Supplier fourthInterceptor;
    public Supplier interceptorSets;
    public ValueHolder lifecycleModule;
    public Supplier loadExecutorSource;
    public Supplier loaderOptions;
    public Supplier loaderSettings;
    public Supplier loaderState;
    public Supplier logSets;
    public Supplier moreInterceptorSets;
    public ValueHolder optionsModule;
    public Supplier readerSets;
    public Supplier requestExtraSets;
    public Supplier requestListener;
    public Supplier requestScope;
    public Supplier requestSets;
    public Supplier responseCollector;
    public Supplier resultOptions;
    public Supplier resultSets;
    public Supplier resultSource;
    public Supplier safeBrowsingSource;
    public Supplier secondInterceptor;
    public Supplier serviceExtraSets;
    public Supplier serviceSets;
    public Supplier storageSets;
    public Supplier storageSource;
    public Supplier thirdInterceptor;
    public Supplier timerExtraListener;
    public Supplier timerExtraSets;
    public Supplier timerListener;
    public Supplier timerSets;
    public Supplier timerSourceSets;
    public Supplier tokenSets;
    public Supplier validatorSets;
}
