package ndrive;

/**
 * The ads graph's provider of its content opt-out setting, as AppComponent holds it for the
 * request component.
 */
public interface ContentOptOutProvider extends Supplier {
}
