/*
 * Pre-draw listener that posts the owner's redraw task 100 ms later, posting nothing more while
 * owner.redrawScheduled stays true.
 */
package ndrive;

import android.view.ViewTreeObserver;

public final class DelayedRedrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final RedrawController owner;

    public DelayedRedrawListener(RedrawController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        RedrawController owner = this.owner;
        if (!owner.redrawScheduled) {
            owner.redrawScheduled = true;
            owner.handler.postDelayed(owner.redrawTask, 100L);
        }

        // Returning true lets the current draw go ahead.
        return true;
    }
}
