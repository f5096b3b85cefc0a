package ndrive;

/**
 * The source of the value a ViewController takes lazily: it gives what its source gives. What that
 * value is, is told nowhere (ViewControllerProvider only wraps it).
 */
public class LazySourceFactory implements Supplier {
    public final Supplier source;

    public LazySourceFactory(Supplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
