package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of work that finishes later: it ends once, with a result or an exception, and then
 * runs the steps chained on it, each on its own executor. A step added after the end runs at once.
 */
public class PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final List<Object[]> listeners = new ArrayList<>();
    /** As a player's track command (kind 1, TrackSelectionTask): the track it selects. */
    public int arg;

    public PendingTask() {
    }

    public PendingTask(PlaybackParamsStore store, int arg, int kind) {
        this.arg = arg;
    }

    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** The result; throws when the task has not ended or ended with an exception. */
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception error) {
        if (!trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public final boolean trySetException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        flush();
        return true;
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flush();
        return true;
    }

    /** Runs listener.continueWith(this) on executor once the task has ended; its return value is dropped. */
    public final PendingTask addOnCompleteListener(Executor executor, Handler2 listener) {
        Object[] entry = {executor, listener};
        synchronized (lock) {
            if (!complete) {
                listeners.add(entry);
                return this;
            }
        }
        dispatch(entry);
        return this;
    }

    /** Runs listener.continueWith(this) on the main thread once the task has ended. */
    public final PendingTask addCompleteListener(Handler2 listener) {
        return addOnCompleteListener(new android.os.Handler(android.os.Looper.getMainLooper())::post, listener);
    }

    /** A task ending with what the step returns, or with the exception it throws. */
    public final PendingTask continueWith(Executor executor, final Handler2 step) {
        final PendingTask next = new PendingTask();
        addOnCompleteListener(executor, new Handler2() {
            @Override
            public Object continueWith(PendingTask task) {
                try {
                    next.setResult(step.continueWith(task));
                } catch (Exception e) {
                    next.setException(e);
                }
                return null;
            }
        });
        return next;
    }

    /** A task ending as the task the step returns ends (a null task ends it with null). */
    public final PendingTask continueWithTask(Executor executor, final Handler2 step) {
        final PendingTask next = new PendingTask();
        addOnCompleteListener(executor, new Handler2() {
            @Override
            public Object continueWith(PendingTask task) {
                try {
                    next.follow((PendingTask) step.continueWith(task));
                } catch (Exception e) {
                    next.setException(e);
                }
                return null;
            }
        });
        return next;
    }

    /** Like continueWithTask, but the step runs only on success and gets the result; a failure passes on. */
    public final PendingTask onSuccessTask(Executor executor, final ResultMapper step) {
        final PendingTask next = new PendingTask();
        addOnCompleteListener(executor, new Handler2() {
            @Override
            public Object continueWith(PendingTask task) {
                if (task.isCanceled()) {
                    next.trySetCanceled();
                } else if (!task.isSuccessful()) {
                    next.setException(task.getException());
                } else {
                    try {
                        next.follow(step.map(task.getResult()));
                    } catch (Exception e) {
                        next.setException(e);
                    }
                }
                return null;
            }
        });
        return next;
    }

    private void follow(PendingTask source) {
        if (source == null) {
            setResult(null);
            return;
        }
        source.addOnCompleteListener(Runnable::run, new Handler2() {
            @Override
            public Object continueWith(PendingTask task) {
                if (task.isCanceled()) {
                    trySetCanceled();
                } else if (task.isSuccessful()) {
                    setResult(task.result);
                } else {
                    setException(task.getException());
                }
                return null;
            }
        });
    }

    private void flush() {
        List<Object[]> pending;
        synchronized (lock) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            dispatch(entry);
        }
    }

    private void dispatch(final Object[] entry) {
        ((Executor) entry[0]).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ((Handler2) entry[1]).continueWith(PendingTask.this);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
