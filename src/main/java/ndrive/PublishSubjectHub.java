package ndrive;

/** Holds PublishSubjectSubscriptions; a cancelled one takes itself off. */
public interface PublishSubjectHub {
    void remove(PublishSubjectSubscription subscription);
}
