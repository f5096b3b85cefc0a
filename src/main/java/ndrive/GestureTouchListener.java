/*
 * Routes touch events on a view between a single-finger gesture handler and a two-finger
 * recognizer for pinch, rotate and pan. Every event first goes to the GestureRouter; events with
 * exactly two pointers then update a PinchTracker and a mode in GestureState, and that mode
 * decides which PathSink callbacks fire. When a second finger lands, a synthetic cancel is sent to
 * the single-touch handler. When a finger lifts from a two-finger gesture, lastMultiTouchTime
 * records it, and single-pointer events other than up or cancel are held back from the handler for
 * the next 100 ms.
 */
package ndrive;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.sysator.app.Application;

import java.util.HashSet;
import java.util.List;

public final class GestureTouchListener implements View.OnTouchListener {

    /**
     * The caller's sinks plus one RouterListener; the set drops duplicates and has no fixed order.
     */
    public final HashSet listeners;
    public final GestureRouter detector;
    public final VelocityTracker velocityTracker;
    /**
     * Event time of the last two-finger pointer-up; -1 at start and 0 after a reset, so
     * comparisons against it let single-pointer events through.
     */
    public long lastMultiTouchTime;
    public final GestureHandler singleTouchHandler;
    /**
     * Holds the two-finger mode and the PathSink that receives its callbacks; its tracker keeps
     * the focus, span and angle history.
     */
    public final GestureState gestureState;
    /** Whether a finger is on the view (RouterListener). */
    public final StateSubject stateSubject = StateSubject.create(Boolean.FALSE, true);

    public GestureTouchListener(List sinks) {
        listeners = new HashSet();
        // The same GestureRouter instance feeds both the single-touch handler and the two-finger
        // state built from it.
        detector = new GestureRouter(this, 0);
        velocityTracker = VelocityTracker.obtain();
        lastMultiTouchTime = -1L;
        singleTouchHandler = new GestureHandler(detector, Application.instance);
        gestureState = new GestureState(detector);
        listeners.addAll(sinks);
        listeners.add(new RouterListener(this, 2));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The router sees every event, whatever its pointer count, before any branching.
        detector.onTouchEvent(event);
        final int action = event.getActionMasked();
        final int pCount = event.getPointerCount();
        final GestureHandler single = singleTouchHandler;

        // Only exactly two pointers take the two-finger path; three or more fall through to the
        // end and return false.
        if (pCount == 2) {
            final GestureState state = gestureState;
            final PinchTracker tracker = state.tracker;
            tracker.getClass();

            boolean handled;
            if (event.getPointerCount() != 2) {
                handled = false;
            }
            else {
                final int pointerAction = event.getActionMasked();
                final ViewTransform second = tracker.second;
                final ViewTransform first = tracker.first;

                // Action 5 is ACTION_POINTER_DOWN: the second finger landed, so both pointers' ids
                // and start positions are captured and the focus, span and angle baselines are
                // reset.
                if (pointerAction == 5) {
                    state.mode = 1;
                    final int pointerId = event.getPointerId(0);
                    first.getClass();
                    final int firstIndex = event.findPointerIndex(pointerId);
                    first.index = pointerId;
                    first.scaleX = event.getX(firstIndex);
                    first.scaleY = event.getY(firstIndex);
                    final int pointerId2 = event.getPointerId(1);
                    second.getClass();
                    final int secondIndex = event.findPointerIndex(pointerId2);
                    second.index = pointerId2;
                    second.scaleX = event.getX(secondIndex);
                    second.scaleY = event.getY(secondIndex);
                    // Start and current values are set equal, so the first move measures change
                    // from this point.
                    tracker.focus = (tracker.lastFocus = tracker.midpoint(event));
                    tracker.span = (tracker.startSpan = tracker.spanOf(event));
                    tracker.prevSpan = tracker.span;
                    tracker.angle = (tracker.startAngle = tracker.angleOf(event));
                    tracker.prevAngle = tracker.angle;
                    // prevSpan equals span here, so scaleFactor starts at 1, or NaN when both
                    // fingers share a point and span is 0.
                    tracker.scaleFactor = tracker.prevSpan / tracker.span;
                    tracker.time = (tracker.prevTime = event.getEventTime());
                }
                else {
                    final PathSink listener = state.listener;

                    // Action 2 is ACTION_MOVE: the previous focus, angle, span and time are
                    // shifted back before the new ones are measured.
                    if (pointerAction == 2) {
                        tracker.lastFocus = tracker.focus;
                        tracker.prevAngle = tracker.angle;
                        tracker.prevSpan = tracker.span;
                        tracker.prevTime = tracker.time;

                        tracker.focus = tracker.midpoint(event);
                        tracker.angle = tracker.angleOf(event);
                        tracker.span = tracker.spanOf(event);

                        // scaleFactor is previous span over current span, so fingers spreading
                        // from 100 to 125 px give 0.8.
                        tracker.scaleFactor = tracker.prevSpan / tracker.span;
                        tracker.time = event.getEventTime();

                        // Per axis, the smaller finger offset is divided by the larger one, giving
                        // a ratio from -1 to 1: y offsets 10 and 20 give 0.5, and 10 and -20 give
                        // -0.5; a zero offset on either finger leaves that axis at 0.
                        final PointF offset0 = PinchTracker.pointerOffset(event, first);
                        final PointF offset1 = PinchTracker.pointerOffset(event, second);
                        final PointF ratio = new PointF(0.0f, 0.0f);

                        if (offset0.x != 0.0f && offset1.x != 0.0f) {
                            if (Math.abs(offset0.x) < Math.abs(offset1.x)) {
                                ratio.x = offset0.x / offset1.x;
                            }
                            else {
                                ratio.x = offset1.x / offset0.x;
                            }
                        }

                        if (offset0.y != 0.0f && offset1.y != 0.0f) {
                            if (Math.abs(offset0.y) < Math.abs(offset1.y)) {
                                ratio.y = offset0.y / offset1.y;
                            }
                            else {
                                ratio.y = offset1.y / offset0.y;
                            }
                        }

                        // Rotation since the gesture started is folded into 0 to 180, so a start
                        // of 350 and a current angle of 10 give 20, not 340.
                        float rotDiff = tracker.startAngle - tracker.angle;
                        float absRotDiff = Math.abs(rotDiff);

                        if (absRotDiff > 180.0f) absRotDiff = 360.0f - absRotDiff;

                        final float spanDiffDp = DisplayUtils.pxToDp(
                                Math.abs(tracker.startSpan - tracker.span), Application.instance);

                        if (!Float.isInfinite(ratio.y) && !Float.isNaN(ratio.y) &&
                                !Float.isInfinite(ratio.x) && !Float.isNaN(ratio.x)) {

                            final int mode = state.mode;

                            // From the undecided mode 1: if the vertical ratio is below 0.2 or
                            // vertical handling is off, 10 degrees of rotation picks mode 4, or
                            // else 40 of span change picks mode 3; otherwise under 7 degrees with
                            // under 30 of span change picks mode 2.
                            if (mode == 1) {
                                if (ratio.y < 0.2f || !state.verticalEnabled) {
                                    if (absRotDiff >= 10.0f) {
                                        state.mode = 4;
                                    }
                                    else if (spanDiffDp >= 40.0f) {
                                        state.mode = 3;
                                    }
                                }
                                else if (absRotDiff < 7.0f && spanDiffDp < 30.0f) {
                                    state.mode = 2;
                                }
                            }
                            else if (mode == 4) {
                                if (spanDiffDp >= 60.0f) {
                                    state.mode = 5;
                                }
                            }
                            else if (mode == 3) {
                                if (absRotDiff >= 10.0f) {
                                    state.mode = 5;
                                }
                            }

                            final PointF focus = tracker.focus;
                            final PointF lastFocus = tracker.lastFocus;

                            int currentMode = state.mode;
                            // Mode 2 reports half the vertical focus movement: a focus going from
                            // y 300 to 280 passes half of pxToDp(20).
                            if (currentMode == 2) {
                                listener.onScaleChanged(
                                        DisplayUtils.pxToDp(lastFocus.y - focus.y, Application.instance) * 0.5f);
                            }
                            else if (currentMode == 3 || currentMode == 4 || currentMode == 5) {

                                // Modes 3 and 5 forward the span ratio; modes 4 and 5 forward the
                                // rotation step of this event.
                                if (currentMode == 3 || currentMode == 5) {
                                    listener.onScale(tracker.scaleFactor, focus.x, focus.y);
                                }

                                currentMode = state.mode;
                                if (currentMode == 4 || currentMode == 5) {
                                    float rotStep = tracker.angle - tracker.prevAngle;
                                    // A step from 170 to -170 gives -340, which is wrapped to 20.
                                    if (rotStep < -180.0f) rotStep += 360.0f;
                                    listener.onScaleEnd(rotStep, focus.x, focus.y);
                                }
                            }

                            // Every mode except 2, mode 1 included, also reports a pan from the
                            // old focus to the new one whenever the focus moved, followed by
                            // onReset.
                            if (state.mode != 2 && !focus.equals(lastFocus)) {
                                listener.onPanStart(lastFocus.x, lastFocus.y);
                                listener.onPanChanged(focus.x, focus.y);
                                listener.onReset();
                            }
                        }
                    }
                    else if (pointerAction == 3) {
                        // Action 3 is ACTION_CANCEL: mode and tracker are reset without any ending
                        // callbacks.
                        state.mode = 1;
                        first.index = -1;
                        second.index = -1;

                        tracker.focus = (tracker.lastFocus = new PointF(0.0f, 0.0f));
                        tracker.prevSpan = (tracker.span = (tracker.startSpan = 0.0f));
                        tracker.prevAngle = (tracker.angle = (tracker.startAngle = 0.0f));
                        tracker.time = 0.0f;
                        tracker.scaleFactor = 0.0f;
                        tracker.prevTime = 0.0f;
                    }
                    else if (pointerAction == 6) {
                        // Action 6 is ACTION_POINTER_UP: a scale or rotate gesture may end with
                        // onAnimate or onRelease before everything is reset.
                        final PointF focus2 = tracker.focus;
                        final int mode2 = state.mode;

                        if (mode2 == 3 || mode2 == 5 || mode2 == 4) {
                            // Speeds come from the last move only: the span change and the
                            // rotation, each divided by the milliseconds between the last two
                            // events; a zero interval leaves both speeds at 0.
                            final float timeDelta = tracker.time - tracker.prevTime;
                            final float spanDiffDp2 = DisplayUtils.pxToDp(
                                    Math.abs(tracker.prevSpan - tracker.span), Application.instance);

                            float scaleVel = 0.0f;
                            if (timeDelta != 0.0f) {
                                scaleVel = spanDiffDp2 / timeDelta;
                            }

                            float animTime3 = 0.0f;
                            // A scale speed of 0.15 or more gives an animation time of sqrt(speed)
                            // * 0.25, so a speed of 1 gives 0.25; the rotation time is always
                            // sqrt(|speed|) * 0.5.
                            if (scaleVel >= 0.15f) {
                                animTime3 = (float) (Math.sqrt(scaleVel) * 0.25);
                            }

                            float rotVel = tracker.angle - tracker.prevAngle;
                            if (rotVel < -180.0f) rotVel += 360.0f;

                            float angularVel = 0.0f;
                            if (timeDelta != 0.0f) {
                                angularVel = rotVel / timeDelta;
                            }

                            final float animTime4 = (float) Math.sqrt(Math.abs(angularVel)) * 0.5f;
                            final int currentMode3 = state.mode;

                            // The scale animation is chosen unless the mode is 4 and the rotation
                            // time is longer; in that case onRelease fires instead.
                            if (currentMode3 != 4 || animTime3 >= animTime4) {
                                // dt is the animation time left after subtracting the seconds
                                // since the last move; if that wait already used it up, nothing is
                                // animated.
                                final float dt = animTime3 - (event.getEventTime() - tracker.time) / 1000.0f;
                                if (dt > 0.0f) {
                                    float finalScale = 10.0f;
                                    final float curSpan = tracker.span;

                                    if (curSpan != 0.0f) {
                                        // The target scale projects the span forward at the
                                        // current speed over the remaining time, capped at 10:
                                        // span 200, speed 0.5 and dt 0.2 give (200 + 100) / 200 =
                                        // 1.5.
                                        finalScale = Math.min(10.0f, (curSpan + scaleVel * dt * 1000.0f) / curSpan);
                                    }

                                    // scaleFactor below 1 means the span grew, because it is
                                    // previous over current; the target is then inverted, so 1.5
                                    // becomes about 0.67.
                                    if (tracker.scaleFactor < 1.0f) {
                                        finalScale = 1.0f / finalScale;
                                    }

                                    if (finalScale != 1.0f) {
                                        listener.onAnimate(finalScale, focus2.x, focus2.y, animTime3);
                                    }
                                }
                            }
                            else if (currentMode3 != 3) {
                                listener.onRelease(angularVel * 120.0f * animTime4, focus2.x, focus2.y, animTime4);
                            }
                        }

                        // A mode still at 1 means no gesture was recognized; if the whole touch
                        // lasted no longer than tapTimeout, onRotate is called at the last focus.
                        if (state.mode == 1 && event.getEventTime() - event.getDownTime() <= GestureState.tapTimeout) {
                            listener.onRotate(focus2.x, focus2.y);
                        }

                        state.mode = 1;

                        // Only the lifted pointer's slot is freed; the tracker values are then
                        // reset as on cancel.
                        final int pointerId2 = event.getPointerId(event.getActionIndex());
                        if (first.index == pointerId2) {
                            first.index = -1;
                        }
                        else if (second.index == pointerId2) {
                            second.index = -1;
                        }

                        tracker.focus = (tracker.lastFocus = new PointF(0.0f, 0.0f));
                        tracker.prevSpan = (tracker.span = (tracker.startSpan = 0.0f));
                        tracker.prevAngle = (tracker.angle = (tracker.startAngle = 0.0f));
                        tracker.scaleFactor = 0.0f;
                        tracker.time = 0.0f;
                        tracker.prevTime = 0.0f;
                    }
                }
                handled = true;
            }

            if (handled) {
                // When a second finger lands, a synthetic ACTION_CANCEL built from this event goes
                // to the single-touch handler and is recycled afterwards, so a one-finger gesture
                // in progress is cancelled.
                if (action == MotionEvent.ACTION_POINTER_DOWN) {
                    final MotionEvent obtain = MotionEvent.obtain(
                            event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL,
                            event.getX(), event.getY(), event.getMetaState());
                    single.onTouchEvent(obtain);
                    obtain.recycle();
                }
                else if (action == MotionEvent.ACTION_POINTER_UP) {
                    // Records when the two-finger gesture lost a finger, which starts the 100 ms
                    // hold on single-pointer events.
                    lastMultiTouchTime = event.getEventTime();
                }
                return true;
            }
            return false;
        }

        if (event.getPointerCount() == 1) {
            // Up or cancel clears the hold first, so such an event is forwarded even during the
            // hold, since its time is then compared with 0.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                lastMultiTouchTime = 0L;
            }
            final long time = event.getEventTime();
            final long lastTime = lastMultiTouchTime;
            // Example: a lift at 1000 and a move at 1060 give 60, which is not above 100, so the
            // move is dropped; a move at 1120 is forwarded and clears the hold.
            if (time - lastTime > 100L) {
                lastMultiTouchTime = 0L;
                return single.onTouchEvent(event);
            }
        }

        // Reached by events with three or more pointers or by held-back single-pointer events; the
        // hold is cleared on up or cancel and the event is reported as not consumed.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastMultiTouchTime = 0L;
        }
        return false;
    }
}
