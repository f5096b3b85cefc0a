package ndrive;

/**
 * Service request bound to the name "monitor" that keeps a storage observer.
 */
public final class MonitorRequest extends ServiceRequest {
  public final StubSdkStorage observer;

  public MonitorRequest(TransportClient httpTransport, JsonBody jsonFactory, StubSdkStorage observerLazy) {
    super(httpTransport, "monitor", jsonFactory);
    this.observer = observerLazy;
  }
}
