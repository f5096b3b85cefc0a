package ndrive;

import java.util.ArrayList;

/** A profile's play state: its download queue and the parameter store that hears of queue changes. */
public final class ProfileSession {
    public QueueState queueState;
    public PlaybackParamsStore playbackParams;

    /** The queue's entries in key order, as one list. */
    public ArrayList snapshot() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < queueState.entries.size(); i++) {
            list.add(queueState.entries.valueAt(i));
        }
        return list;
    }
}
