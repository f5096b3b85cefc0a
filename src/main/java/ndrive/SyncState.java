package ndrive;

/** The state a sync step hands on to the next (DeviceInfoDispatcher's map reads none of it). */
public interface SyncState {
}
