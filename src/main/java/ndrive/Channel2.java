package ndrive;

import java.util.concurrent.ConcurrentLinkedQueue;

/** A queue fed by deliver and drained by poll (LambdaDispatcher kind 10 delivers into it). */
public class Channel2 implements ExtendedContract {
    private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public void deliver(Object value) {
        queue.offer(value);
    }

    @Override
    public Object poll() {
        return queue.poll();
    }
}
