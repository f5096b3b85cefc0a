package ndrive;

/** A coroutine that sends to a channel it owns (kotlinx-coroutines' ProducerScope); nothing is called on it as such. */
public interface ChannelHandle {
}
