// Stand-in for the crash-reporting SDK's deferred-dependency handler: told once the provider is there.
package ndrive;

public interface ProviderHandler<T> {
    void onSubscribe(T provider);
}
