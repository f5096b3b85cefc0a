package ndrive;

/**
 * The context binding of the request scope. No file tells what it hands out: get() refuses.
 */
public final class ContextBindingFactory implements Supplier {
    public final Supplier context;
    public final Supplier requestScope;

    public ContextBindingFactory(Supplier context, Supplier requestScope) {
        this.context = context;
        this.requestScope = requestScope;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("ContextBindingFactory has no binding");
    }
}
