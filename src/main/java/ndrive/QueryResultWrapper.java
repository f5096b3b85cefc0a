/*
 * Builder subclass that adds nothing and just passes its message to the base builder.
 */
package ndrive;

public final class QueryResultWrapper extends MessageBuilder {
    public QueryResultWrapper(GeneratedMessage2 message) {
        super(message);
    }
}
