package ndrive;

/**
 * Between the location mode setting and the device provider: each mode it is fed switches the
 * provider's listeners, and observe() gives the fixes the provider then reports.
 */
public final class FixRelay implements Subscriber {
    public final PlaybackController provider;

    public FixRelay(PlaybackController provider) {
        this.provider = provider;
    }

    public final Stream observe() {
        return Stream.wrap(this.provider.getInput());
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object mode) {
        this.provider.setListener((LocationMode) mode);
    }

    @Override
    public final void onError(Throwable error) {
        LogConfig.reportError(error);
    }

    @Override
    public final void onComplete() {
    }
}
