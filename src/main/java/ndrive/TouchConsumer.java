package ndrive;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 1 takes every touch, so the view (a warning's progress bar) cannot be moved by hand. Kinds
 * 0 and 2 (the car and phone web views) give the touched view the focus, so a page's text fields
 * get the keyboard, and let the touch go on.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public final int kind;

    public TouchConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.kind == 1) {
            return true;
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        return false;
    }
}
