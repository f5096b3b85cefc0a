// Stand-in for the crash-reporting SDK's breadcrumb source the analytics proxy publishes; by default
// it drops the handlers and sources it is given.
package ndrive;

public interface StateSink {
    default void addListener(EventHandler handler) {
    }

    default void accept(SourceWrapper source) {
    }
}
