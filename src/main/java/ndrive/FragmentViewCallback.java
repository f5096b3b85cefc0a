package ndrive;

import android.view.View;

/**
 * A screen's function bound to its view. Kind 6: a new screenshot of ScreenshotOverlayFragment's
 * anchor (taken when it lays out again) -> the overlay shown for it, blurred and tinted like the
 * first one.
 */
public final class FragmentViewCallback implements Reducer {
    public final Object fragment;
    public final int kind;
    public final View view;

    public FragmentViewCallback(Object fragment, int kind, View view) {
        this.fragment = fragment;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 6: {
                ScreenshotOverlayFragment overlay = (ScreenshotOverlayFragment) this.fragment;
                Object blurred = new BitmapContextMapper(this.view.getContext()).apply(value);
                return new MultiModeTask(overlay, overlay.tintColor, 1).apply(blurred);
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
