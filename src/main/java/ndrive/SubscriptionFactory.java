package ndrive;

/** Starts a presenter's request anew (RequestPresenter.resubscribe), handing back its subscription. */
public interface SubscriptionFactory {
    Disposable create();
}
