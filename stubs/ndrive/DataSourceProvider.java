// Stand-in for the Google Mobile Ads SDK's graph provider of a data source: a new one from its
// factory on each get().
package ndrive;

public final class DataSourceProvider implements Supplier {
    public final Factory source;

    public DataSourceProvider(Factory source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.createDataSource();
    }

    public interface Factory {
        DataSource createDataSource();
    }
}
