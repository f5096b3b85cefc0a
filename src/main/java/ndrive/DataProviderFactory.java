/*
 * Supplier that assembles a fresh AdRequestConfig on each get call from five injected sources: an
 * ad descriptor, a configured name, a response collector, a newly created data source and a text
 * value.
 */
package ndrive;

public final class DataProviderFactory implements Supplier {

    public final Supplier descriptorProvider;
    public final Supplier nameProvider;
    public final Supplier collectorProvider;
    public final Supplier dataSourceProvider;
    public final Supplier textProvider;

    public DataProviderFactory(
        Supplier descriptorProvider,
        NameProvider nameProvider,
        Supplier collectorProvider,
        Supplier dataSourceProvider,
        Supplier textProvider) {
        this.descriptorProvider = descriptorProvider;
        this.nameProvider = nameProvider;
        this.collectorProvider = collectorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.textProvider = textProvider;
    }

    @Override
    public final AdRequestConfig get() {
        // The casts require the concrete DescriptorProvider, NameProvider and DataSourceProvider
        // types; other Supplier implementations throw ClassCastException.
        AdDescriptor adDescriptor = ((DescriptorProvider)this.descriptorProvider).provide();
        // The name is read directly from the provider's config field rather than through a get
        // call.
        String nameStr = ((NameProvider)this.nameProvider).config.name;
        AdapterResponseCollector collector = (AdapterResponseCollector)this.collectorProvider.get();
        // createDataSource runs on every get, so each config gets the result of its own creation
        // call.
        DataSource dataSource = ((DataSourceProvider)this.dataSourceProvider).source.createDataSource();
        String text = (String)this.textProvider.get();
        return new AdRequestConfig(
            adDescriptor,
            nameStr,
            collector,
            dataSource,
            text
        );
    }
}
