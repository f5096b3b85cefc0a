/*
 * Supplies the owning ConfigSets' value field, read again on every get call.
 */
package ndrive;

public final class ValueSupplier implements ValueSource, Supplier {
    public final ConfigSets owner;

    public ValueSupplier(ConfigSets configSets) {
        this.owner = configSets;
    }

    @Override
    public final Object get() {
        return this.owner.value;
    }
}
