/*
 * Immutable holder that carries one channel source reference for other code to read.
 */
package ndrive;

public final class ChannelHolder {
    public final ChannelSource channel;

    public ChannelHolder(ChannelSource channel) {
        this.channel = channel;
    }
}
