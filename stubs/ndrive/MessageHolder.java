// Stand-in for a bundled media player's message (target, message type, payload) delivered on
// another thread; release marks it delivered.
package ndrive;

public class MessageHolder {
    public Target target;
    public int message;
    public Object payload;
    public boolean delivered;

    public synchronized void release(boolean processed) {
        this.delivered = true;
        notifyAll();
    }

    public interface Target {
        void handleMessage(int message, Object payload) throws PlaybackException;
    }
}
