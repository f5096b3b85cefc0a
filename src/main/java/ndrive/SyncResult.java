package ndrive;

/** What SyncListener.onDone is told about an ended playback session; no listener reads it yet. */
public final class SyncResult {
}
