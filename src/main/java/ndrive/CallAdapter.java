package ndrive;

/** A licence manager step where a stream's mapper is wanted (as LambdaAdapter). */
public final class CallAdapter extends LambdaAdapter {
    public CallAdapter(Object function, int kind) {
        super(function, kind);
    }
}
