package ndrive;

/** Work run inside the store's critical section; answers its result. */
public interface Producer {
    Object produce();
}
