package ndrive;

/**
 * Makes a new instance on each call. The ads graph's factories (MapSetFactory) name the call get():
 * an implementation overrides one of the two, and each leads to the other.
 */
public interface InstanceFactory {
    default Object create() {
        return get();
    }

    default Object get() {
        return create();
    }
}
