/*
 * Layout change listener whose type picks the action. Type 0 captures the screenshot fragment's
 * view as a bitmap and passes it to the fragment's consumer whenever capture returns one. Any
 * other type sends the view's new bounds as a Rect to an emitter, unless the emitter is disposed.
 */
package ndrive;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                ScreenshotOverlayFragment screenshotOverlayFragment = (ScreenshotOverlayFragment) this.target;
                Bitmap bitmap = screenshotOverlayFragment.captureViewBitmap();
                // A null capture sends nothing, so the consumer only sees real bitmaps.
                if (bitmap != null) {
                    screenshotOverlayFragment.disposables.accept(bitmap);
                    return;
                }
                return;
            default:
                HierarchyEventEmitter baseSubscriber = (HierarchyEventEmitter) this.target;
                if (!baseSubscriber.state.disposed) {
                    // The old bounds are ignored; only the new left, top, right and bottom are
                    // sent.
                    baseSubscriber.emit(new Rect(left, top, right, bottom));
                    return;
                }
                return;
        }
    }
}
