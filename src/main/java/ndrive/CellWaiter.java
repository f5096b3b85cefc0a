package ndrive;

/** A sender or receiver waiting in a channel cell (kotlinx-coroutines' Waiter); the cell only tells it apart. */
public interface CellWaiter {
}
