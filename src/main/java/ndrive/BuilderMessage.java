package ndrive;

public final class BuilderMessage extends ProtoBuilder {
    public BuilderMessage(c02 message) {
        super(message);
    }
}
