package ndrive;

/**
 * Value maker of ConstantIntSupplier's lazy ConfigValue. INT_VALUE (the status code it reports)
 * belongs to the hidden-value table, which is not in this build: asking for it fails like
 * DefaultMode's hidden values.
 */
public final class LazyInitializer implements ZeroArgFunction {
    public static final LazyInitializer INT_VALUE = new LazyInitializer();

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("hidden value not available: LazyInitializer.INT_VALUE");
    }
}
