/*
 * Feeds touch events to two GestureDetectors built on one context. The first has long press off
 * and uses a GestureScrollListener holding this handler. The second has long press on and uses a
 * GestureCallback created with mode 2. The longPressActive flag is shared state: onTouchEvent
 * clears it and calls the sink's onReset when a gesture ends.
 */
package ndrive;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class GestureHandler
{
    public final PathSink listener;
    public final GestureDetector scrollDetector;
    public final GestureDetector longPressDetector;
    public final int touchSlop;
    public final GestureScrollListener scrollListener;
    public boolean longPressActive = false;

    /**
     * Creates a handler.
     *
     * @param listener  the gesture listener
     * @param context   the context used for the touch slop and the detectors
     */
    public GestureHandler(final GestureRouter listener, final Context context)
    {
        this.listener = listener;

		final ViewConfiguration configuration = ViewConfiguration.get(context);
		// Scaled touch slop in pixels, taken from the context's view configuration.
		touchSlop = configuration.getScaledTouchSlop();

		this.scrollListener = new GestureScrollListener(this);
        this.scrollDetector = new GestureDetector(context, scrollListener);
        this.scrollDetector.setIsLongpressEnabled(false);

		this.longPressDetector = new GestureDetector(context, new GestureCallback(this, 2));
		this.longPressDetector.setIsLongpressEnabled(true);
    }

    /**
     * Feeds the event to both detectors; an up or cancel ends an active long press.
     */
    public final boolean onTouchEvent(final MotionEvent event)
    {
        if (event == null) return false;
        final int actionMasked = event.getAction() & MotionEvent.ACTION_MASK;
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL)
        {
            if (this.longPressActive)
            {
                this.scrollListener.handler.longPressActive = false;
                this.scrollListener.handler.listener.onReset();
            }
        }

		// Both detectors see every event, including the ending one. Any non-null event is reported
		// as consumed.
		this.scrollDetector.onTouchEvent(event);
        this.longPressDetector.onTouchEvent(event);
        return true;
    }

}
