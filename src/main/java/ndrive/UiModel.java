package ndrive;

/** A state the screen shows, as a guidance update carries it: its payload is the value shown. */
public final class UiModel {
    public final Object payload;

    public UiModel(Object payload) {
        this.payload = payload;
    }
}
