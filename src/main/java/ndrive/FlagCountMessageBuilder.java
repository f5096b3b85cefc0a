package ndrive;

/** Builder of a FlagCountMessage (its message's createBuilder and newBuilder hand one out). */
public final class FlagCountMessageBuilder extends MessageBuilder {
    public FlagCountMessageBuilder(GeneratedMessage2 message) {
        super(message);
    }
}
