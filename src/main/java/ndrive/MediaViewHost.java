package ndrive;

/** A media view and the sink its events go to (none until one is set). */
public final class MediaViewHost {
    public ViewEventSink eventSink;
}
