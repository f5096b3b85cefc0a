// Stand-in for the media player library's listener-set entry (the app's copy in ndrive): a listener, the flags of events it was sent since
// the last flush, and whether a flush is due or it was released.
package ndrive;

public final class ListenerEntry {
    public final Object listener;
    public FlagsBuilder flags = new FlagsBuilder(8);
    public boolean pendingFlush;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
