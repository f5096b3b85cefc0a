package ndrive;

import android.view.MotionEvent;
import android.view.View;

/**
 * The route planner's roadbook toolbar drag: each touch event to how far the finger moved
 * vertically (px) since the event before; a new touch starts at 0.
 */
public final class ToolbarMapper implements Reducer {
    public final View view;
    public float lastY;

    public ToolbarMapper(View view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object value) {
        MotionEvent event = (MotionEvent) value;
        float y = event.getRawY();
        int offset = event.getActionMasked() == MotionEvent.ACTION_DOWN ? 0 : Math.round(y - this.lastY);
        this.lastY = y;
        return Integer.valueOf(offset);
    }
}
