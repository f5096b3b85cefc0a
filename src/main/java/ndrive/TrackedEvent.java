package ndrive;

/** An event handed to the tracking callbacks. */
public final class TrackedEvent {
}
