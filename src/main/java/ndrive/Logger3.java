package ndrive;

import java.util.ArrayDeque;

/**
 * A ticket line: completables (AbstractFlowable) queued with enqueue run one at a time, each
 * subscribed only after the one before it completed or failed. start() lets the line go on with
 * what is queued.
 */
public final class Logger3 {
    public final String name;
    public final ArrayDeque<AbstractFlowable> tickets = new ArrayDeque<>();
    public boolean running;

    public Logger3(String name, int kind) {
        this.name = name;
    }

    public final synchronized Logger3 enqueue(AbstractFlowable ticket) {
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

    @Override
    public final String toString() {
        return name;
    }
}
