package ndrive;

/** Receives a channel's messages in turn (kotlinx-coroutines' ChannelIterator). */
public interface MessageIterator extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
