/*
 * Result holder pairing a warning pair, a ThemeUtils value and a success flag.
 */
package ndrive;

public final class PurchaseResult {

    public final ThemeUtils themeUtils;

    public final Pair3 warning;

    public final boolean success;

    public PurchaseResult(Pair3 warning, ThemeUtils themeUtils, boolean success) {
        this.warning = warning;
        this.themeUtils = themeUtils;
        this.success = success;
    }
}
