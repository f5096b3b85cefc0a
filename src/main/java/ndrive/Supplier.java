package ndrive;

/**
 * Hands out an instance of a dependency on each get(); CachingProvider keeps the first one.
 */
public interface Supplier {
    Object get();
}
