package ndrive;

/**
 * An empty-state message of the car search tabs: illustration, first line and optional second
 * line (null: none).
 */
public final class CompositeKey {
    public final int image;
    public final String firstLine;
    public final String secondLine;

    public CompositeKey(int image, String firstLine, String secondLine) {
        this.image = image;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
