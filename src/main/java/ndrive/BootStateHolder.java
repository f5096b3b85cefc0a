package ndrive;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The engine boot's current state as BootNodeCollector reads it: a StateNode, or ByteUtils.NONE
 * while there is none (the first commit's StateHolder is the analytics logger's holder).
 */
public final class BootStateHolder {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(BootStateHolder.class, Object.class, "state");

    public volatile Object state = ByteUtils.NONE;
}
