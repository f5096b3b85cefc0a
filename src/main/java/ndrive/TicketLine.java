package ndrive;

import java.util.ArrayDeque;

/**
 * A ticket line: completables (AbstractFlowable) queued with enqueue run one at a time, each
 * subscribed only after the one before it completed or failed. start() lets the line go on with
 * what is queued.
 */
public final class TicketLine {
    public final String name;
    public final ArrayDeque<AbstractFlowable> tickets = new ArrayDeque<>();
    public boolean running;
    /** The thread and scheduler the line's work runs on, when it has its own (a worker line). */
    public Thread workerThread;
    public Scheduler scheduler;

    public TicketLine(String name, int kind) {
        this.name = name;
    }

    public final synchronized TicketLine enqueue(AbstractFlowable ticket) {
        tickets.add(ticket);
        return this;
    }

    public final void start() {
        AbstractFlowable next;
        synchronized (this) {
            if (running || tickets.isEmpty()) {
                return;
            }
            running = true;
            next = tickets.poll();
        }
        next.subscribe(new FlowSubscriber() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onComplete() {
                done();
            }

            @Override
            public void onError(Throwable error) {
                LogConfig.reportError(error);
                done();
            }
        });
    }

    public final void done() {
        synchronized (this) {
            running = false;
        }
        start();
    }

    /**
     * The job as a ticket of this line: each subscription queues the job and lets the line go on;
     * the stream completes (or fails) once the job has run in its turn.
     */
    public final Observable2 submit(ObservableCore job) {
        return ticket(job, false);
    }

    /** The job as a ticket of this line, as submit, its values passed on (options: see LogOptions). */
    public final Observable2 enqueue(ObservableCore job, LogOptions options) {
        return ticket(job, true);
    }

    private Observable2 ticket(final ObservableCore job, final boolean passValues) {
        return Observable2.create(new ObservableSource() {
            @Override
            public void subscribe(Object subscriber) {
                final Subscriber downstream = (Subscriber) subscriber;
                downstream.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                    }
                });
                enqueue(new AbstractFlowable() {
                    @Override
                    public void subscribeActual(final FlowSubscriber ticket) {
                        job.subscribe(new Subscriber() {
                            @Override
                            public void onSubscribe(final Subscription subscription) {
                                ticket.onSubscribe(new Disposable() {
                                    boolean disposed;

                                    @Override
                                    public void dispose() {
                                        disposed = true;
                                        subscription.cancel();
                                    }

                                    @Override
                                    public boolean isDisposed() {
                                        return disposed;
                                    }
                                });
                            }

                            @Override
                            public void onNext(Object value) {
                                if (passValues) {
                                    downstream.onNext(value);
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                ticket.onError(error);
                                downstream.onError(error);
                            }

                            @Override
                            public void onComplete() {
                                ticket.onComplete();
                                downstream.onComplete();
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * The single as a ticket of this line: each subscription queues it and lets the line go on;
     * its value (or error) is passed on once it has run in its turn.
     */
    public final Pipeline2 execute(final Handle single) {
        return new Pipeline2(new Handle() {
            @Override
            public void subscribeActual(final ZipSource observer) {
                enqueue(new AbstractFlowable() {
                    @Override
                    public void subscribeActual(final FlowSubscriber ticket) {
                        single.subscribe(new ZipSource() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                ticket.onSubscribe(disposable);
                                observer.onSubscribe(disposable);
                            }

                            @Override
                            public void onSuccess(Object value) {
                                ticket.onComplete();
                                observer.onSuccess(value);
                            }

                            @Override
                            public void onError(Throwable error) {
                                ticket.onError(error);
                                observer.onError(error);
                            }
                        });
                    }
                }).start();
            }
        }, 0);
    }

    /**
     * The request as it is, except that cancelling it before it ended (disposed, not completed or
     * failed) runs stop, the call that tells the engine to stop the work.
     */
    public final Observable2 guard(final Observable2 request, final AbstractFlowable stop) {
        return Observable2.create(new ObservableSource() {
            @Override
            public void subscribe(Object subscriber) {
                final Subscriber downstream = (Subscriber) subscriber;
                final boolean[] ended = new boolean[1];
                request.subscribe(new Subscriber() {
                    @Override
                    public void onSubscribe(final Subscription subscription) {
                        downstream.onSubscribe(new Subscription() {
                            @Override
                            public void request(long n) {
                                subscription.request(n);
                            }

                            @Override
                            public void cancel() {
                                subscription.cancel();
                                boolean stopNeeded;
                                synchronized (ended) {
                                    stopNeeded = !ended[0];
                                    ended[0] = true;
                                }
                                if (stopNeeded) {
                                    enqueue(stop).start();
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(Object value) {
                        downstream.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        synchronized (ended) {
                            ended[0] = true;
                        }
                        downstream.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        synchronized (ended) {
                            ended[0] = true;
                        }
                        downstream.onComplete();
                    }
                });
            }
        });
    }

    /** Lets the line go on with what is queued before anything new is handed to it. */
    public final void flush() {
        start();
    }

    /** The job as a ticket of this line (submit). */
    public final Observable2 log(Observable2 job, LogOptions options) {
        return submit(job);
    }

    @Override
    public final String toString() {
        return name;
    }
}
