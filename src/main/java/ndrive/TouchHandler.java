/*
 * Touch listener whose kind, fixed at construction, selects one of four behaviours for the stored
 * target. These are a delayed action for a popup, gesture detection gated on a checked view, a
 * gate opened before a click, and forwarding to a dispatcher.
 */
package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.kind) {
          case 0: {
              int action = event.getAction();
              int x = (int)event.getX();
              int y = (int)event.getY();
              PopupHolder holder = (PopupHolder)this.target;
              if (action == MotionEvent.ACTION_DOWN) {
                  PopupWindow popup = holder.popup;
                  if (popup != null && popup.isShowing() && x >= 0 && x < holder.popup.getWidth() && y >= 0 && y < holder.popup.getHeight()) {
                      // A press inside the showing popup schedules delayedAction after 250 ms.
                      // With a 200 by 100 popup, a press at (50, 40) schedules it and one at (250,
                      // 40) does not.
                      holder.handler.postDelayed(holder.delayedAction, 250L);
                      return false;
                  }
              }

              if (action == MotionEvent.ACTION_UP) {
                  // Lifting the finger cancels the pending action, so the action runs only when
                  // the release comes after 250 ms.
                  holder.handler.removeCallbacks(holder.delayedAction);
              }

              return false;
          }
            case 1: {
                if (((Checkable)view).isChecked()) {
                    return ((GestureDetector) this.target).onTouchEvent(event);
                } else {
                    return false;
                }
            }
            case 2:
                ((ClickGate)this.target).gate.open = true;
                if (view != null) {
                    view.performClick();
                }
                return false;
            default: {
                TouchDispatcher dispatcher = ((GestureHolder) this.target).dispatcher;
                if (dispatcher != null) {
                    dispatcher.listener.dispatch(event);
                }
                return false;
            }
      }
   }

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
