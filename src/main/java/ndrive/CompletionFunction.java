package ndrive;

/** What a failed load ends with instead, by kind: 13, the trail events' load, ends as not done (false). */
public final class CompletionFunction implements Reducer {
    public final int kind;

    public CompletionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object error) {
        return Boolean.FALSE;
    }
}
