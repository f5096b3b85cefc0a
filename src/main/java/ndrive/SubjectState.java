package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a subject knows: its subscribers (the reference), its latest value or terminal notification
 * (value), whether it still takes values (open), and the hooks it was set up with.
 */
public final class SubjectState extends AtomicReference<SubscriberList> {
    public volatile Object value;
    public volatile boolean open;
    public SubjectHook startHook;
    public SubjectHook updateHook;
    public SubjectHook endHook;

    public SubjectState(SubscriberList subscribers) {
        super(subscribers);
    }
}
