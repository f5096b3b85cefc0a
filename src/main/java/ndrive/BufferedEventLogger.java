package ndrive;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queues events for a delegate sink and schedules a periodic flush task.
 *
 * <p>Once the queue holds maxQueueSize events, further events are dropped and a single
 * "dropped_event" marker is queued in their place.
 */
public final class BufferedEventLogger implements EventSink {

    public final EventSink delegate;

    public final LinkedBlockingQueue queue;

    public final int maxQueueSize;

    public final AtomicBoolean overflowReported;

    public BufferedEventLogger(
            EventSink delegate,
            ScheduledExecutorService executorService) {
        this.delegate = delegate;
        this.queue = new LinkedBlockingQueue();
        this.maxQueueSize =
                (int) ConfigRegistry.instance
                        .flags
                        .get(Flags.eventQueueCapacity);
        this.overflowReported = new AtomicBoolean(false);

        int flushIntervalMillis = (int) ConfigRegistry.instance
                .flags
                .get(Flags.eventFlushIntervalMillis);

        executorService.scheduleAtFixedRate(
                new FlushTask(this, 14),
                (long) flushIntervalMillis,
                (long) flushIntervalMillis,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public String serialize(AnalyticsEvent event) {
        return this.delegate.serialize(event);
    }

    @Override
    public void log(AnalyticsEvent event) {
        if (this.queue.size() >= this.maxQueueSize) {
            // Only the first overflow is reported until the flag is reset.
            if (!this.overflowReported.getAndSet(true)) {
                AnalyticsEvent droppedEvent = AnalyticsEvent.create("dropped_event");
                HashMap eventParams = event.getParams();
                if (eventParams.containsKey("action")) {
                    droppedEvent.addParam("dropped_action", (String) eventParams.get("action"));
                }
                this.queue.offer(droppedEvent);
            }
        } else {
            this.queue.offer(event);
        }
    }
}
