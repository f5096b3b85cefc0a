package ndrive;

/**
 * The licensing library's answer to a purchase as the flag the purchase's completion takes: TRUE,
 * the purchase went through (a store already in step gives FALSE).
 */
public final class ResultMapper2 implements Reducer {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object answer) {
        return Boolean.TRUE;
    }
}
