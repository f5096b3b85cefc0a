// Stand-in for an outside SDK's value callback.
package ndrive;

public interface ValueSink {
    void accept(Object value);
}
