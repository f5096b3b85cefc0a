// Stand-in for Google Play services measurement's boolean flag (the measurement SDK is outside
// code): a named flag with the value it has while no flag store overrides it.
package ndrive;

public final class BooleanFlag {
    public final String name;
    public final boolean defaultValue;

    public BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        return this.defaultValue;
    }
}
