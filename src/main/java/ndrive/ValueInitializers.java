package ndrive;

/**
 * Zero-argument value makers for lazily made values (ConfigValue), kind picking the value, like
 * ConstantSupplier. CONSTANT_VALUE is ConstantValueHolder's int: one of the code's numeric keys
 * (as ConstantSupplier's ResourceKeys.intKey values), which no file of the code gives, so it fails;
 * so do SourceRegistry's count and the ints of its sources (kinds 1 to 5), and ActionMapper's other
 * providers and sources (6 to 15).
 */
public final class ValueInitializers implements ZeroArgFunction {
    public static final ValueInitializers CONSTANT_VALUE = new ValueInitializers(0);
    /** SourceRegistry's count of sources (the first commit's LazyInitializers.SOURCE_COUNT). */
    public static final ValueInitializers SOURCE_COUNT = new ValueInitializers(1);

    public final int kind;

    public ValueInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("key " + this.kind + " is not given by the code");
    }
}
