/*
 * Two attribute ID arrays, and the fallback's single ID is also the last entry in ids.
 */
package ndrive;

public abstract class ThemeAttrs {
    public static final int[] ids = {2130968908, 2130969928, 2130970346, 2130970365};
    public static final int[] fallbackIds = {2130970365};
}
