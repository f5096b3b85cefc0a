package ndrive;

/** A waiter left in a channel cell while the buffer expands (kotlinx-coroutines' WaiterEB); the cell only tells it apart. */
public final class ExpandBufferWaiter {
}
