// Stand-in for the Google Mobile Ads SDK's ad service dependencies, as its graph hands them over
// together: configuration, adapter signals, request handler and event sink.
package ndrive;

public final class AdServiceBundle {
    public AdServiceConfig config;
    public AdSignalStore signalStore;
    public AdServiceHandler handler;
    public EventSink eventSink;
}
