package ndrive;

import java.util.ArrayDeque;

/** The help-centre requests still waiting for an answer, oldest first. */
public final class PendingQueue extends ArrayDeque {
}
