package ndrive;

import android.view.ViewConfiguration;

/**
 * The two-finger gesture under way. Modes: 1 undecided, 2 vertical scroll (tilt), 3 pinch (scale),
 * 4 rotate, 5 scale and rotate.
 */
public final class GestureState {
    /** A two-finger touch at most this long (ms) with no gesture counts as a tap. */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final PinchTracker tracker = new PinchTracker();
    public final PathSink listener;
    public int mode = 1;
    public boolean verticalEnabled = true;

    public GestureState(PathSink listener) {
        this.listener = listener;
    }
}
