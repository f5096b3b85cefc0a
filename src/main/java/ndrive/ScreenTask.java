package ndrive;

import kotlin.Unit;

/**
 * A screen's load task built from its work (ScreenTask.builder(work)...build()): the work runs once on
 * the io scheduler when the task is built (and again on refresh); its results and whether it runs
 * come as streams (see ObservableTask). A failed run goes to the task's error handler. cancel
 * ends both streams and drops any later run.
 */
public final class ScreenTask {
    public final ObservableTask task;
    public final StateSubject cancelled = StateSubject.create();

    public ScreenTask(Callable2 work, Acceptor errorHandler, String name) {
        this.task = new ObservableTask(Observable3.just(Unit.INSTANCE), input -> work.call(), IoSchedulers.get(), errorHandler, true, name);
    }

    public static TaskBuilder builder(Callable2 work) {
        return new TaskBuilder(work);
    }

    /** Boolean: a run is going (the help centre's spinner follows it). */
    public final Observable3 toObservable() {
        return task.stateStream().takeUntil(cancelled);
    }

    /** Result3 of each run: LoadingState when a run starts, then ContentItem. */
    public final Observable3 observeState() {
        return task.resultStream().takeUntil(cancelled);
    }

    public final void refresh() {
        if (cancelled.getValue() == null) {
            task.refresh();
        }
    }

    public final void cancel() {
        cancelled.onNext(Boolean.TRUE);
    }
}
