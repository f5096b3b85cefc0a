package ndrive;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsImpl extends BaseWindowInsets {
    /**
     * Built once at class load from the platform's CONSUMED insets, with no view attached.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        WindowInsets windowInsets;
        windowInsets = android.view.WindowInsets.CONSUMED;
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }

    public WindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Consuming a view has no effect in this implementation.
     */
    @Override
    public final void consumeView(View view) {
    }
}
