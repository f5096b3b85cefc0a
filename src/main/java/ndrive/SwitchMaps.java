/*
 * Two static int tables, filled once when the class loads, that map each listed index to itself.
 */
package ndrive;

public abstract class SwitchMaps {
    public static final int[] ordinalMapA;
    public static final int[] ordinalMapB;

    static {
        // Sized from the length of the array EnumUtil.arrayOf(5) returns; indexes 1 to 4 hold
        // themselves, so ordinalMapB[3] is 3, while index 0 and any higher index stay 0.
        int[] iArr = new int[EnumUtil.arrayOf(5).length];
        ordinalMapB = iArr;
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMapB[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMapB[3] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMapB[4] = 4;
        } catch (NoSuchFieldError e4) {
        }
        // Built the same way from EnumUtil.arrayOf(7), covering indexes 1 to 6.
        int[] iArr2 = new int[EnumUtil.arrayOf(7).length];
        ordinalMapA = iArr2;
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMapA[2] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMapA[3] = 3;
        } catch (NoSuchFieldError e7) {
        }
        try {
            ordinalMapA[4] = 4;
        } catch (NoSuchFieldError e8) {
        }
        try {
            ordinalMapA[5] = 5;
        } catch (NoSuchFieldError e9) {
        }
        try {
            ordinalMapA[6] = 6;
        } catch (NoSuchFieldError e10) {
        }
    }
}
