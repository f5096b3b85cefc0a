package ndrive;

/** Work whose result is computed when it runs. */
public interface PendingWork {
    Object compute();
}
