// Stand-in for the ads SDK's settable future: its maker resolves it with a value or rejects it
// with a failure (a ResultFuture under the names the SDK's copies call).
package ndrive;

public class AdPromise extends ResultFuture {
    public final boolean resolve(Object value) {
        return set(value);
    }

    public final boolean reject(Throwable error) {
        return setException(error);
    }
}
