package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of the linked queue: holds one value and refers to the next node once it is linked.
 */
public final class QueueNode extends AtomicReference<QueueNode> {
    public Object value;
}
