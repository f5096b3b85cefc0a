package ndrive;

/** The buffer of a replaying source: takes the items and the end, and replays them to one subscriber. */
public interface ReplaySink {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();

    /** Sends the subscriber of the state what it requested and has not had yet. */
    void drain(DrainState state);
}
