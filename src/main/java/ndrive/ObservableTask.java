package ndrive;

/**
 * A task run again for each input: each value of the source goes through function (the input in,
 * a stream or a single of the result out) on the scheduler, and a newer input drops the run before
 * it. Results come as Result3: LoadingState (holding the last content) when a run starts, then
 * ContentItem with its result. A failed run goes to the error handler and leaves the last content.
 */
public final class ObservableTask {
    public final String name;
    public final Acceptor errorHandler;
    /** Result3 of the latest run; replayed to new subscribers. */
    public final StateSubject results = StateSubject.create();
    /** Boolean: a run is going. */
    public final StateSubject running = StateSubject.create(Boolean.FALSE, true);
    public Object lastContent;
    /** Inputs given again by refresh. */
    public final StateSubject again = StateSubject.create();
    public Object lastInput;

    public ObservableTask(Observable3 source, Reducer function, Scheduler scheduler, Acceptor errorHandler, boolean startRunning, String name) {
        this.name = name;
        this.errorHandler = errorHandler;
        running.onNext(Boolean.valueOf(startRunning));
        Observable3.merge(source.doOnNext(input -> lastInput = input), again).observeOn(MainThreadScheduler.INSTANCE).switchMap(input -> {
            running.onNext(Boolean.TRUE);
            results.onNext(new LoadingState(lastContent));
            Observable3 run = Observable3.wrap(Pipeline.toCore(function.apply(input))).subscribeOn(scheduler);
            // A failure ends this run only: it is handed to the error handler, not downstream.
            // Values of a run that goes on are shown as loading; its last one as the content.
            Object[] last = {lastContent};
            return Observable3.wrap(new ObservableCore.Op(subscriber -> run.subscribe(new ObservableCore.Relay(subscriber) {
                @Override
                public void onNext(Object value) {
                    last[0] = value;
                    downstream.onNext(new LoadingState(value));
                }

                @Override
                public void onError(Throwable error) {
                    errorHandler.accept(error);
                    onComplete();
                }

                @Override
                public void onComplete() {
                    downstream.onNext(new ContentItem(last[0]));
                    super.onComplete();
                }
            }))).observeOn(MainThreadScheduler.INSTANCE);
        // The screens take the results on the main thread.
        }).subscribe(state -> {
            if (state instanceof ContentItem) {
                lastContent = ((ContentItem) state).compute();
                running.onNext(Boolean.FALSE);
            }
            results.onNext(state);
        }, error -> errorHandler.accept(error));
    }

    /** Runs the task again for the last input (nothing before the first). */
    public final void refresh() {
        if (lastInput != null) {
            again.onNext(lastInput);
        }
    }

    public final Observable3 stateStream() {
        return running.distinctUntilChanged();
    }

    public final Observable3 resultStream() {
        return results;
    }

    public final Observable3 eventStream() {
        return results;
    }
}
