package ndrive;

/** Told the state of an ad. */
public interface AdStateListener {
    void onState(AdState state);
}
