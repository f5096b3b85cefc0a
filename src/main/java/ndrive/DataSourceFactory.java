package ndrive;

/**
 * Makes a new data source for each load.
 */
public interface DataSourceFactory {
    StreamDataSource createSource();
}
