package ndrive;

/**
 * The listener a RewardedAdLoader sets on its ad manager: a failed load goes on to the loader's
 * callback.
 */
public final class RewardedEventForwarder extends AdCallback {
    public final RewardedAdLoader loader;
    public final AdCallback callback;

    public RewardedEventForwarder(RewardedAdLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onAdFailed(AdErrorInfo error) {
        this.callback.onAdFailed(error);
    }
}
