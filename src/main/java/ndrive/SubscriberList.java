/*
 * An immutable, copy-on-write array of subject subscribers: with and without build new lists,
 * which the holders swap in with compareAndSet.
 */
package ndrive;

/**
 * The subscribers of a subject at one moment (never changed, replaced as a whole); TERMINATED
 * takes no more.
 */
public final class SubscriberList {
    public static final SubjectSubscriber[] EMPTY_SUBSCRIBERS = new SubjectSubscriber[0];
    public static final SubscriberList INITIAL = new SubscriberList(EMPTY_SUBSCRIBERS, false);
    public static final SubscriberList TERMINATED = new SubscriberList(EMPTY_SUBSCRIBERS, true);

    public final SubjectSubscriber[] subscribers;
    public final boolean terminated;

    public SubscriberList(SubjectSubscriber[] subscribers, boolean terminated) {
        this.subscribers = subscribers;
        this.terminated = terminated;
    }

    public final SubscriberList with(SubjectSubscriber added) {
        SubjectSubscriber[] next = new SubjectSubscriber[subscribers.length + 1];
        System.arraycopy(subscribers, 0, next, 0, subscribers.length);
        // The new subscriber goes last, and the result is never terminated, so callers check
        // terminated before adding.
        next[subscribers.length] = added;
        return new SubscriberList(next, false);
    }

    public final SubscriberList without(SubjectSubscriber removed) {
        int index = -1;
        for (int i = 0; i < subscribers.length; i++) {
            // Matched by identity, on the first occurrence only.
            if (subscribers[i] == removed) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            // Returning the same instance tells the caller that nothing was removed.
            return this;
        }
        if (subscribers.length == 1) {
            // Removing the only subscriber reuses the shared INITIAL list.
            return INITIAL;
        }
        SubjectSubscriber[] next = new SubjectSubscriber[subscribers.length - 1];
        System.arraycopy(subscribers, 0, next, 0, index);
        // Example: removing b from [a, b, c] copies a, then copies c into index 1, giving [a, c].
        System.arraycopy(subscribers, index + 1, next, index, next.length - index);
        return new SubscriberList(next, false);
    }
}
