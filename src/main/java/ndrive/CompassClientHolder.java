package ndrive;

/**
 * The compass calibration popup's client: a stream of whole numbers (the latest one to each new
 * subscriber). Above 0 the popup shows after the short delay, otherwise at once.
 */
@SuppressWarnings("rawtypes")
public final class CompassClientHolder {
    public final StateSubject client = StateSubject.create(Integer.valueOf(0), true);
}
