/*
 * Builds one object by reading a value from each of twelve lazily supplied dependencies and
 * handing them all to AppModule.provide. The constructor only stores the module and the providers.
 * Each get call then asks every provider for its value in a fixed order, casts it to the type
 * provide expects, and returns whatever provide builds. Whether repeated get calls share instances
 * depends on the providers passed in, not on this class.
 */
package ndrive;

import java.util.List;

public final class CompositeProvider implements LazyProvider2 {
    /**
     * Module whose provide method builds the result; it is called once per get.
     */
    public final AppModule factory;
    public final LazyProvider2 tagsProvider;
    public final LazyProvider2 executorProvider;
    public final LazyProvider2 routesProvider;
    public final LazyProvider2 navigatorProvider;
    public final LazyProvider2 networkStateProvider;
    public final LazyProvider2 trackerProvider;
    public final LazyProvider2 rendererProvider;
    public final LazyProvider2 appContextProvider;
    public final LazyProvider2 searchSourceProvider;
    public final LazyProvider2 listProvider;
    public final LazyProvider2 dateSourceProvider;
    public final LazyProvider2 dependencyProvider;

    /**
     * Stores each provider without calling it, so no dependency is resolved until get runs.
     */
    public CompositeProvider(AppModule module, LazyProvider2 tagsProvider, LazyProvider2 executorProvider, LazyProvider2 routesProvider, LazyProvider2 navigatorProvider, LazyProvider2 networkStateProvider, LazyProvider2 trackerProvider, LazyProvider2 rendererProvider, LazyProvider2 appContextProvider, LazyProvider2 searchSourceProvider, LazyProvider2 listProvider, LazyProvider2 dateSourceProvider, LazyProvider2 dependencyProvider) {
        this.factory = module;
        this.tagsProvider = tagsProvider;
        this.executorProvider = executorProvider;
        this.routesProvider = routesProvider;
        this.navigatorProvider = navigatorProvider;
        this.networkStateProvider = networkStateProvider;
        this.trackerProvider = trackerProvider;
        this.rendererProvider = rendererProvider;
        this.appContextProvider = appContextProvider;
        this.searchSourceProvider = searchSourceProvider;
        this.listProvider = listProvider;
        this.dateSourceProvider = dateSourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Resolves all twelve dependencies first and only then calls the module, so a failing provider
     * stops the build before provide is reached.
     */
    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider was wired to the wrong type, and this
        // happens before the module is invoked.
        TagInterface tags = (TagInterface) this.tagsProvider.get();
        AppExecutor executor = (AppExecutor) this.executorProvider.get();
        RouteModel routes = (RouteModel) this.routesProvider.get();
        ScreenNavigator navigator = (ScreenNavigator) this.navigatorProvider.get();
        NetworkState networkState = (NetworkState) this.networkStateProvider.get();
        Tracker2 tracker = (Tracker2) this.trackerProvider.get();
        GlRenderer renderer = (GlRenderer) this.rendererProvider.get();
        AppContext2 appContext = (AppContext2) this.appContextProvider.get();
        SearchSource searchSource = (SearchSource) this.searchSourceProvider.get();
        // The raw List cast checks only that the value is a List; its element type is not verified
        // here.
        List list = (List) this.listProvider.get();
        DateSource dateSource = (DateSource) this.dateSourceProvider.get();
        ModuleDependency dependency = (ModuleDependency) this.dependencyProvider.get();
        return this.factory.provide(tags, executor, routes, navigator, networkState, tracker, renderer, appContext, searchSource, list, dateSource, dependency);
    }
}
