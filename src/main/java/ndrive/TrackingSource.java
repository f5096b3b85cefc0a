package ndrive;

/** The tracking source AppComponent2 is built with and hands on whole; it names no member. */
public final class TrackingSource {
}
