// Stand-in for the crash-reporting SDK's deferred dependency: hands the provider to a handler once available.
package ndrive;

public interface StateSource {
    void subscribe(ProviderHandler handler);
}
