package ndrive;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * The two fingers of a pinch: where each went down (first, second), and the focus (midpoint),
 * span (distance) and angle (degrees) now, before and at the start. Times are event times in ms.
 */
public final class PinchTracker {
    public final ViewTransform first = new ViewTransform();
    public final ViewTransform second = new ViewTransform();
    public PointF focus = new PointF(0.0f, 0.0f);
    public PointF lastFocus = new PointF(0.0f, 0.0f);
    public float span;
    public float startSpan;
    public float prevSpan;
    public float angle;
    public float startAngle;
    public float prevAngle;
    public float scaleFactor;
    public float time;
    public float prevTime;

    public PinchTracker() {
        first.index = -1;
        second.index = -1;
    }

    public final PointF midpoint(MotionEvent event) {
        int a = event.findPointerIndex(first.index);
        int b = event.findPointerIndex(second.index);
        return new PointF((event.getX(a) + event.getX(b)) / 2.0f, (event.getY(a) + event.getY(b)) / 2.0f);
    }

    public final float spanOf(MotionEvent event) {
        int a = event.findPointerIndex(first.index);
        int b = event.findPointerIndex(second.index);
        return (float) Math.hypot(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a));
    }

    /** The angle of the line from the first finger to the second, 0 to 360 degrees. */
    public final float angleOf(MotionEvent event) {
        int a = event.findPointerIndex(first.index);
        int b = event.findPointerIndex(second.index);
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
        return degrees < 0.0f ? degrees + 360.0f : degrees;
    }

    /** How far the finger moved from where it went down. */
    public static PointF pointerOffset(MotionEvent event, ViewTransform start) {
        int index = event.findPointerIndex(start.index);
        if (index < 0) {
            return new PointF(0.0f, 0.0f);
        }
        return new PointF(event.getX(index) - start.scaleX, event.getY(index) - start.scaleY);
    }
}
