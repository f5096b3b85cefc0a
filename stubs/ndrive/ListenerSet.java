// Stand-in for a bundled media player's listener set; notifies nothing.
package ndrive;

public class ListenerSet {
    public void notifyListener(PlaybackListener listener) {
    }
}
