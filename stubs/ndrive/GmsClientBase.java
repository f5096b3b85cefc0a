// Stand-in for the Play services client base (its services are not reached here): the pending
// callback list and the connection state the copied connection callbacks use.
package ndrive;

import java.util.ArrayList;

public class GmsClientBase {
    public final ArrayList pendingCallbacks = new ArrayList();
    public int state = 1;

    public void setState(int state, Object service) {
        this.state = state;
    }

    /** Ends the connection (state 1, disconnected); reason says why (TaskDispatcher kind 20: signed out). */
    public void disconnect(String reason) {
        setState(1, null);
    }
}
