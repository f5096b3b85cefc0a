package ndrive;

/** The header SyncListener.onHeader is told for a range; no listener reads it yet. */
public final class RangeHeader {
}
