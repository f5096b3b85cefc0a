package ndrive;

/**
 * The ads graph's provider of its background executor, as AppComponent holds it for the request
 * component.
 */
public interface BackgroundExecutorProvider extends Supplier {
}
