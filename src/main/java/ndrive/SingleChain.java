package ndrive;

/**
 * Chains a function onto a single: kind 1 subscribes to the single (or stream) the function
 * returns for the value (flatMap); kind 0 maps the value through the function (map).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SingleChain extends SingleTask {
    public final int kind;

    public SingleChain(ObservableCore source, Reducer function, int kind) {
        super(kind == 1 ? flatMapCore(source, function) : mapCore(source, function));
        this.kind = kind;
    }
}
