/*
 * Wraps a source and, on each subscription, picks a subscriber wrapper by mode before subscribing
 * to the source held in downstream. Modes 0 to 3 wrap the subscriber together with the mapper in
 * four different ways. Any other mode builds a queue-fed publisher through the mapper and links it
 * back to the source. The one-argument constructor fixes mode 0 with CursorUtil.scheduler as the
 * mapper.
 */
package ndrive;

public final class ReactiveOperator extends OperatorBase {
    public final int mode;
    public final Reducer mapper;

    public ReactiveOperator(ObservableCore observable2) {
        super(observable2);
        this.mode = 0;
        Scheduler4 scheduler = CursorUtil.scheduler;
        this.mapper = scheduler;
    }

    @Override // ndrive.OperatorBase
    public final void subscribeActual(Subscriber subscriber) {
        switch (this.mode) {
            case 0:
                ScheduledSubscriber scheduledSubscriber = new ScheduledSubscriber(subscriber, this.mapper, 2);
                this.downstream.subscribe(scheduledSubscriber);
                break;
            case 1:
                if (subscriber instanceof ParallelSource) {
                    this.downstream.subscribe(new MapSubscriber((ParallelSource) subscriber, this.mapper, 1));
                } else {
                    this.downstream.subscribe(new SubscriberWrapper(subscriber, this.mapper));
                }
                break;
            case 2:
                // Here the subscriber receives the wrapper through onSubscribe before the source
                // is subscribed; modes 0, 1 and 3 make no onSubscribe call in this method.
                FilterSubscriber filterSubscriber = new FilterSubscriber(subscriber, this.mapper);
                subscriber.onSubscribe(filterSubscriber);
                this.downstream.subscribe(filterSubscriber);
                break;
            case 3:
                TakeSubscriber takeSubscriber = new TakeSubscriber(subscriber, this.mapper);
                this.downstream.subscribe(takeSubscriber);
                break;
            // The mapper builds a ObservableCore from the queue source. If it throws or returns null,
            // the error goes to RxPlugins and to the subscriber, and upstream is never subscribed.
            default:
                SubjectHolder subjectHolder = new SubjectHolder(subscriber);
                BufferQueue bufferQueue = new BufferQueue();
                QueueSource queueSource = new QueueSource(bufferQueue);
                ObservableCore publisher;
                try {
                    Object objApply = this.mapper.apply(queueSource);
                    Checks.requireNonNull(objApply, "handler returned a null ObservableCore");
                    publisher = (ObservableCore) objApply;
                } catch (Throwable th) {
                    LogConfig.reportError(th);
                    SubscriberHelper.error(th, subscriber);
                    return;
                }
                ResumeSubscriber resumeSubscriber = new ResumeSubscriber(this.downstream);
                CountingSubscriber countingSubscriber = new CountingSubscriber(subjectHolder, queueSource, resumeSubscriber);
                // inner is set before onSubscribe or publisher.subscribe runs, so the link is in
                // place before either can deliver signals.
                resumeSubscriber.inner = countingSubscriber;
                subscriber.onSubscribe(countingSubscriber);
                publisher.subscribe(resumeSubscriber);
                // onNext(0) comes last, after the subscriber has its subscription and the
                // publisher has been subscribed.
                resumeSubscriber.onNext(0);
                break;
        }
    }

    /**
     * Mode values outside 0 to 3 select the default branch of subscribeActual.
     */
    public ReactiveOperator(ObservableCore observable2, Reducer reducer, int i) {
        super(observable2);
        this.mode = i;
        this.mapper = reducer;
    }
}
