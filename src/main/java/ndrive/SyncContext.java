package ndrive;

/** What SyncListener.onBegin is told about a starting playback session; no listener reads it yet. */
public final class SyncContext {
}
