package ndrive;

/** The ads graph's provider of its executor, as AppComponent holds it for the request component. */
public interface ExecutorProvider extends Supplier {
}
