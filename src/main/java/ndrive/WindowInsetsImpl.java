/*
 * Window insets implementation with fixed defaults. It is neither round nor consumed and has no
 * display cutout. It reports InsetsValue.EMPTY for stable, tappable and gesture insets, ignores
 * setters and view hooks, and returns its stored insets from the three getInsets variants. equals
 * and hashCode use only isRound, isConsumed, the tappable and stable insets and the cutout, so the
 * stored insets play no part in them.
 */
package ndrive;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends BaseWindowInsets {
    public static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        WindowInsets windowInsets;
        windowInsets = android.view.WindowInsets.CONSUMED;
        // Wraps the platform's WindowInsets.CONSUMED with a null view.
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        // This constructor leaves insets null, so the getInsets variants return null.
        this.insets = null;
    }

    @Override
    public final void consumeView(View view) {
    }

    /**
     * The builder is chosen by SDK level: InsetsBuilderApi30 from R, InsetsBuilderApi29 from Q,
     * and InsetsBuilderBase below that. The built value is then read through a chain of impl
     * getters.
     */
    public static final WindowInsetsData CONSUMED = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new InsetsBuilderApi30() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().impl.getInsets().impl.getInsetsIgnoringVisibility().impl.getInsetsForDisplay();
    public final WindowInsetsData insets;

    public WindowInsetsImpl(WindowInsetsData insets) {
        super(null, null);
        this.insets = insets;
    }

    public WindowInsetsData inset(int left, int top, int right, int bottom) {
        // Ignores all four amounts and returns the shared CONSUMED value.
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public void applyToView(View view) {
    }

    public WindowInsetsData getInsets() {
        return this.insets;
    }

    public WindowInsetsData getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsData getInsetsForDisplay() {
        return this.insets;
    }

    public void setTypeInsets(InsetsValue[] typeInsets) {
    }

    public InsetsValue getSystemGestureInsets() {
        // Returns the same as the tappable insets unless a subclass overrides one of the two
        // methods.
        return getTappableElementInsets();
    }

    public void setInsets(WindowInsetsData insets) {
    }

    public void setStableInsets(InsetsValue stableInsets) {
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.EMPTY;
    }

    public InsetsValue getTappableElementInsets() {
        return InsetsValue.EMPTY;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl other = (WindowInsetsImpl) o;
        // Comparing through the getters lets a subclass's overrides take part in equality.
        if (isRound() != other.isRound() || isConsumed() != other.isConsumed() || !ObjectUtils.equal(getTappableElementInsets(), other.getTappableElementInsets()) || !ObjectUtils.equal(getStableInsets(), other.getStableInsets()) || !ObjectUtils.equal(getDisplayCutout(), other.getDisplayCutout())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return ObjectUtils.hash(Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getTappableElementInsets(), getStableInsets(), getDisplayCutout());
    }
}
