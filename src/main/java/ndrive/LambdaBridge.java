package ndrive;

/**
 * A LambdaAdapter on a stream of offers (2: flat-map each child offer, 3: filter by offer type; a
 * filter reads the answer as a Boolean).
 */
public final class LambdaBridge extends LambdaAdapter {
    public LambdaBridge(Object function, int kind) {
        super(function, kind);
    }
}
