/*
 * Builds a table indexed by IndexedMode ordinal that gives each of the first four ordinals a label
 * one higher. For example, ordinal 2 maps to 3. The array is sized to the number of IndexedMode
 * constants.
 */
package ndrive;

public abstract class EnumIndexMap {
    // Maps IndexedMode ordinals to switch case labels.
    public static final int[] $SwitchMap$ndrive$IndexedMode;

    static {
        int[] ordinals = new int[IndexedMode.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ndrive$IndexedMode = ordinals;
    }
}
