package ndrive;

/**
 * A LambdaBridge on the licensing library once it is ready (21: licensed files, 23: files to
 * delete, 25: device of an id, 26: offers, 28: refresh): it calls the captured function alike.
 */
public final class SingleLambdaAdapter extends LambdaBridge {
    public SingleLambdaAdapter(Object function, int kind) {
        super(function, kind);
    }
}
