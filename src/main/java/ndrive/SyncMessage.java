package ndrive;

/** A message SyncListener.onMessage is told about; no listener reads it yet. */
public final class SyncMessage {
}
