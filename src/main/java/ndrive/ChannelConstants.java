package ndrive;

/**
 * A segmented channel's constants (kotlinx-coroutines' BufferedChannel ones): cells per segment,
 * spins before pausing buffer expansion, and the markers of a cell's state.
 */
public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final int WAIT_ITERATIONS = 10000;
    public static final NamedSymbol BUFFERED = new NamedSymbol("BUFFERED", 5);
    public static final NamedSymbol RESUMING_BY_RECEIVER = new NamedSymbol("S_RESUMING_BY_RCV", 5);
    public static final NamedSymbol RESUMING_BY_EXPANSION = new NamedSymbol("RESUMING_BY_EB", 5);
    public static final NamedSymbol DONE_RECEIVING = new NamedSymbol("DONE_RCV", 5);
    public static final NamedSymbol INTERRUPTED_SEND = new NamedSymbol("INTERRUPTED_SEND", 5);
    public static final NamedSymbol INTERRUPTED_RECEIVE = new NamedSymbol("INTERRUPTED_RCV", 5);
    public static final NamedSymbol CHANNEL_CLOSED = new NamedSymbol("CHANNEL_CLOSED", 5);

    private ChannelConstants() {
    }
}
