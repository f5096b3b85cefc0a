package ndrive;

/** Emits into a subscriber when subscribed (a stream's source). */
public interface Consumer {
    void subscribe(Subscriber subscriber);
}
