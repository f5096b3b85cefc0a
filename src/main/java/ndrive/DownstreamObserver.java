package ndrive;

/** A connectable stream told that a connection of it was ended (ObserveOnTask): it forgets that connection if it is still its own, so the next connect makes a new one. */
public interface DownstreamObserver {
    void onNext(Object connection);
}
