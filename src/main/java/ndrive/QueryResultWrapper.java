package ndrive;

public final class QueryResultWrapper extends QueryResultBase {
    public QueryResultWrapper(GeneratedMessageBase message) {
        super(message);
    }
}
