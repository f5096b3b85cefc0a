package ndrive;

/** A place provider's hold on the graph's HTTP services. */
public final class ServiceHolderRef {
    public final ServiceHolder holder;

    public ServiceHolderRef(ServiceHolder holder) {
        this.holder = holder;
    }
}
