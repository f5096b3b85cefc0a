package ndrive;

/**
 * One named asset of a native ad: type 1 holds a primary value (an image), any other type a
 * secondary (text) value.
 */
public final class AssetValue {
    public final int type;
    public final String name;
    public final Object primaryValue;
    public final String secondaryValue;

    public AssetValue(int type, String name, Object primaryValue, String secondaryValue) {
        this.type = type;
        this.name = name;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
