package ndrive;

/**
 * The guidance the map screen shows, as the dashboard follows it: each update is a UiModel whose
 * payload tells whether guidance covers the dashboard's place. It starts with none shown.
 */
public final class GuidanceState {
    public final StateSubject updates = StateSubject.create(new UiModel(Boolean.FALSE), true);

    /** A re-route starts guidance over: back to none shown until the new route's guidance comes. */
    public final void restart() {
        updates.onNext(new UiModel(Boolean.FALSE));
    }
}
