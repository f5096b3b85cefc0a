package ndrive;

/** A purchase button's service connection, whose answers are shown on uiScheduler. */
public final class ClickHolder {
    public final ServiceConnectTask service;
    public final Scheduler uiScheduler;

    public ClickHolder(ServiceConnectTask service, Scheduler uiScheduler) {
        this.service = service;
        this.uiScheduler = uiScheduler;
    }
}
