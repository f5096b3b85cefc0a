// Stand-in for the Firebase Remote Config fetch task (outside SDK): each subscriber runs one fetch
// of the client with the given cache expiration, then gets Unit and completion.
package ndrive;

import kotlin.Unit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RemoteConfigFetch implements ObservableSource {
    public final RemoteConfigStore remoteConfig;
    public final long expirationSeconds;
    public final int kind;

    public RemoteConfigFetch(RemoteConfigStore remoteConfig, long expirationSeconds, int kind) {
        this.remoteConfig = remoteConfig;
        this.expirationSeconds = expirationSeconds;
        this.kind = kind;
    }

    @Override
    public void subscribe(Object subscriber) {
        Observable2.fromCallable(() -> {
            remoteConfig.fetch(expirationSeconds);
            return Unit.INSTANCE;
        }).subscribe((Subscriber) subscriber);
    }
}
