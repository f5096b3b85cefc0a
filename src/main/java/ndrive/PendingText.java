package ndrive;

/**
 * A text and where it stands: state 0 waiting, 1 received.
 */
public final class PendingText {
    public final String text;
    public int state;

    public PendingText(String text) {
        this.text = text;
    }
}
