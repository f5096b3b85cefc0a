package ndrive;

/**
 * The context binding of the request scope. No file tells what it hands out: get() refuses.
 */
public final class ContextBindingFactory extends ClockedStorage {
    public ContextBindingFactory(Supplier context, Supplier requestScope) {
        super(context, requestScope);
    }
}
