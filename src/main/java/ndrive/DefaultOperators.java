package ndrive;

/** A stream step that drops a value equal to the one before it. */
public final class DefaultOperators implements Reducer {
    public static final DefaultOperators instance = new DefaultOperators();

    private DefaultOperators() {
    }

    @Override
    public final Object apply(Object upstream) {
        return Observable3.wrap((ObservableCore) upstream).distinctUntilChanged();
    }
}
