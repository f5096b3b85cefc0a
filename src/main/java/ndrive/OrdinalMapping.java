package ndrive;

/**
 * Class: OrdinalMapping Is a static switch map over enum ordinals.
 */
public abstract class OrdinalMapping {
    /** Field: ordinalMap Maps an ordinal to its switch case. */
    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[EnumUtil.values(3).length];

        try { ordinalMap[1] = 1; } catch (NoSuchFieldError ignore) {}
    }
}
