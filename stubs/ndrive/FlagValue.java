// Stand-in for the ads SDK's flag type (a named setting with its default value); the SDK's flag
// service is not rebuilt, so each flag reads as its default.
package ndrive;

public final class FlagValue {
    public final String name;
    public Object value;
    /** The store and task a flag-backed factory (WrapperAdapter.create) makes its StoreTask from. */
    public Object store;
    public Object task;

    public FlagValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static FlagValue create(String name, boolean defaultValue) {
        return new FlagValue(name, Boolean.valueOf(defaultValue));
    }

    public static FlagValue booleanFlag(String name, boolean defaultValue) {
        return new FlagValue(name, Boolean.valueOf(defaultValue));
    }

    public static FlagValue longFlag(long defaultValue, String name) {
        return new FlagValue(name, Long.valueOf(defaultValue));
    }
}
