// Stand-in for the media player library's composite source child entry (the app's copy in ndrive): the child, its caller and its event listener.
package ndrive;

public final class HolderEntry {
    public final MediaSource2 source;
    public final SourceCaller caller;
    public final MediaEventListener eventListener;

    public HolderEntry(MediaSource2 source, SourceCaller caller, MediaEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
