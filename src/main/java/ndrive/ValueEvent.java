package ndrive;

/** The view a presenter is handed, or null once it goes, as RequestPresenter's view subject carries it. */
public final class ValueEvent {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
