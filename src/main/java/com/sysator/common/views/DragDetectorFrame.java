/*
 * Frame layout that detects a drag in the touch stream, reports it to a DragListener, and then
 * takes the gesture from its children. onInterceptTouchEvent and onTouchEvent both feed
 * handleTouch, which moves through tracking, thresholdExceeded, dragging and rejected; both return
 * true only while enabled and dragging. A drag begins once movement passes the touch slop in an
 * enabled direction from an allowed start point. Each later move reports its vertical offset, and
 * UP or CANCEL reports the vertical velocity.
 */
package com.sysator.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import ndrive.DragListener;

public class DragDetectorFrame extends FitsSystemWindowsFrameLayout {
    public DragListener listener = null;

    /**
     * When set, a drag can start only if the down point lies inside it, in this frame's
     * coordinates; null allows any start point.
     */
    public RectF draggableRect = null;

    /**
     * Set once movement on either axis passes touchSlop, and kept until the gesture ends even if
     * the pointer returns.
     */
    public boolean thresholdExceeded = false;
    public boolean dragging = false;
    public float downY = 0.0f;
    public float downX = 0.0f;
    /**
     * Non-null exactly while tracking is true: obtained on an enabled DOWN and recycled on UP or
     * CANCEL.
     */
    public VelocityTracker velocityTracker = null;

    public final int touchSlop;

    public boolean enabled = true;
    /**
     * Set when the listener refuses a drag; the rest of that gesture is then ignored and gets no
     * onDragEnd.
     */
    public boolean rejected = false;
    public boolean tracking = false;

    public boolean detectVertical = true;
    public boolean detectHorizontal = true;
    public boolean acceptDisallowIntercept = true;

    public DragDetectorFrame(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void handleTouch(final MotionEvent event) {
        boolean exceededSlop;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // A gesture that begins while disabled is never tracked, so its moves and end are
                // ignored even if the detector is enabled midway.
                if (false == this.enabled) {
                    break;
                }
                // A tracker still present here comes from a gesture that got no UP or CANCEL; it
                // is cleared and reused.
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                } else {
                    this.velocityTracker.clear();
                }
                this.tracking = true;
                this.rejected = false;
                this.velocityTracker.addMovement(event);
                this.downY = event.getY();
                this.downX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (this.enabled && this.tracking && !this.rejected) {
                    this.velocityTracker.computeCurrentVelocity(1);
                    final float velocityY = this.velocityTracker.getYVelocity();
                    this.velocityTracker.getXVelocity();
                    if (this.dragging && this.listener != null) {
                        this.listener.onDragEnd(velocityY);
                    }
                }
                // Runs even if the detector was disabled mid-gesture, so the tracker is always
                // released.
                if (this.tracking) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.tracking = false;
                }
                this.dragging = false;
                this.thresholdExceeded = false;
                this.rejected = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (false == this.enabled || false == this.tracking || this.rejected) {
                    break;
                }
                this.velocityTracker.addMovement(event);
                final float y = event.getY();
                final float x = event.getX();
                final float dy = y - this.downY;
                final float dx = x - this.downX;
                if (false == this.thresholdExceeded) {
                    exceededSlop = (Math.max(Math.abs(dy), Math.abs(dx)) > this.touchSlop);
                    if (exceededSlop) {
                        this.thresholdExceeded = true;
                    }
                }
                if (this.thresholdExceeded && false == this.dragging) {
                    boolean directionValid;
                    if (this.draggableRect != null) {
                        directionValid = this.draggableRect.contains(this.downX, this.downY);
                    } else {
                        directionValid = true;
                    }
                    if (directionValid) {
                        boolean detectedAnyDirection;
                        if (this.detectHorizontal || this.detectVertical) {
                            detectedAnyDirection = true;
                        } else {
                            detectedAnyDirection = false;
                        }
                        if (detectedAnyDirection) {
                            boolean detectedBothDirections;
                            if (this.detectHorizontal && this.detectVertical) {
                                detectedBothDirections = true;
                            } else {
                                detectedBothDirections = false;
                            }
                            // With both axes enabled, the drag starts as soon as the slop is
                            // passed on either axis.
                            if (detectedBothDirections) {
                                this.dragging = true;
                            } else {
                                boolean exceedsThreshold;
                                // With one axis, that axis's own offset must pass the slop, e.g.
                                // vertical only, slop 8, dx 10, dy 2 passes the first test but
                                // starts no drag until dy exceeds 8.
                                if (this.detectVertical) {
                                    exceedsThreshold = (Math.abs(dy) > this.touchSlop);
                                } else {
                                    exceedsThreshold = (Math.abs(dx) > this.touchSlop);
                                }
                                if (exceedsThreshold) {
                                    this.dragging = true;
                                }
                            }
                        }
                    }
                }
                if (this.dragging && this.listener != null) {
                    // Called on the same move that starts the drag, and always with the vertical
                    // offset, even for horizontal-only detection.
                    boolean acceptedDrag = this.listener.onDrag(dy);
                    // A refusal makes both touch methods return false from here on and suppresses
                    // onDragEnd.
                    if (false == acceptedDrag) {
                        this.dragging = false;
                        this.rejected = true;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {
        // Returning true lets this frame take the rest of the gesture from its child, which
        // receives ACTION_CANCEL.
        this.handleTouch(event);
        return this.enabled && this.dragging;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        this.handleTouch(event);
        return this.enabled && this.dragging;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // When false, the child's request still reaches the parent, but this frame's own flag is
        // never set, so it keeps intercepting.
        if (this.acceptDisallowIntercept) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        } else {
            final ViewParent parent = this.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }
    }

    public void setAcceptDisallowInterceptEvents(final boolean accept) {
        this.acceptDisallowIntercept = accept;
    }

    public void setDetectHorizontalDrag(final boolean detect) {
        this.detectHorizontal = detect;
    }

    public void setDetectVerticalDrag(final boolean detect) {
        this.detectVertical = detect;
    }

    public void setDetectorEnabled(final boolean newEnabled) {
        this.enabled = newEnabled;
    }

    public void setDraggableRect(final RectF rect) {
        this.draggableRect = rect;
    }

    public void setListener(final DragListener listener) {
        this.listener = listener;
    }
}
