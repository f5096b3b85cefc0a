package ndrive;

/**
 * The engine's navigation monitor object, named "monitor" under its parent, with the storage
 * helper it keeps.
 */
public final class MonitorRequest extends PathNode {
  public final StubSdkStorage storage;

  public MonitorRequest(PathElement parent, Transport transport, StubSdkStorage storage) {
    super(parent, "monitor", transport);
    this.storage = storage;
  }
}
