package ndrive;

/**
 * Supplier that builds a new AdRequestConfig on every get() from five providers.
 */
public final class DataProviderFactory implements Supplier {

    public final ValueProvider2 descriptorProvider;
    public final ValueProvider2 nameProvider;
    public final ValueProvider2 collectorProvider;
    public final ValueProvider2 dataSourceProvider;
    public final ValueProvider2 textProvider;

    public DataProviderFactory(
        ValueProvider2 descriptorProvider,
        NameProvider nameProvider,
        ValueProvider2 collectorProvider,
        ValueProvider2 dataSourceProvider,
        ValueProvider2 textProvider) {
        this.descriptorProvider = descriptorProvider;
        this.nameProvider = nameProvider;
        this.collectorProvider = collectorProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.textProvider = textProvider;
    }

    @Override
    public final AdRequestConfig get() {
        // The casts require the concrete DescriptorProvider, NameProvider and DataSourceProvider
        // types; other ValueProvider2 implementations throw ClassCastException.
        AdDescriptor adDescriptor = ((DescriptorProvider)this.descriptorProvider).provide();
        String nameStr = (String)((NameProvider)this.nameProvider).config.name;
        AdapterResponseCollector collector = (AdapterResponseCollector)this.collectorProvider.get();
        // A new data source is created on every call.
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
