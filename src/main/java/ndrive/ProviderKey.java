package ndrive;

/**
 * The key under which a context keeps its interceptor (Value2); merging contexts moves the
 * element found under it to the end.
 */
public final class ProviderKey implements ExecutionContext {
    public static final ProviderKey KEY = new ProviderKey();

    private ProviderKey() {
    }
}
