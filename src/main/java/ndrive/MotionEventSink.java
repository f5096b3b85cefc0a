package ndrive;

import android.view.MotionEvent;

/** Takes the touch events of a view. */
public interface MotionEventSink {
    void onTouch(MotionEvent motionEvent);
}
