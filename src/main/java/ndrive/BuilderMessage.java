package ndrive;

public final class BuilderMessage extends b02 {
    public BuilderMessage(c02 message) {
        super(message);
    }
}
