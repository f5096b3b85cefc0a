package ndrive;

/** Hears a signal and passes it on to the listeners behind it. */
public interface SignalListener {
    void forwardToBoth(Signal signal);
}
