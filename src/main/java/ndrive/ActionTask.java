package ndrive;

/**
 * Runs the action when subscribed, then completes; an exception of the action fails the task
 * (kind 0: Completable.fromAction).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionTask extends CompletableTask {
    public final Action action;
    public final int kind;

    public ActionTask(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flag flag = new Flag();
        subscriber.onSubscribe(flag);
        try {
            action.run();
        } catch (Throwable e) {
            RxPlugins.throwIfFatal(e);
            if (!flag.cancelled) {
                subscriber.onError(e);
            }
            return;
        }
        if (!flag.cancelled) {
            subscriber.onComplete();
        }
    }
}
