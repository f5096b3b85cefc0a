/*
 * Table from ordinals of StringUtils2.ENUM_VALUES to switch case numbers 1 to 7, sized to that
 * enum. Ordinal 3 maps to 1, ordinal 0 maps to 6, and ordinals with no assignment stay 0. Each
 * store is wrapped in a NoSuchFieldError catch.
 */
package ndrive;

public abstract class EnumSwitchMap {
    public static final int[] ORDINAL_MAP = new int[StringUtils2.ENUM_VALUES.clone().length];

    static {
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
