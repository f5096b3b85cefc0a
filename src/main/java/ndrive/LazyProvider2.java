package ndrive;

/** One binding of the component graph: get() hands out its object. */
public interface LazyProvider2 {
    Object get();
}
