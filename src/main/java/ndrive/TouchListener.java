package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view's touch listener, picked by kind: 0 hands the touch to a gesture detector, 1 hides the
 * fragment's keyboard and lets the touch go on, 2 runs a settings row's click listener when the
 * finger is lifted.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return ((GestureDetector) target).onTouchEvent(event);
            case 1:
                ((BaseFragment) target).hideKeyboard();
                return false;
            default:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    ((SettingsRowItem) target).clickListener.onClick(view);
                }
                return true;
        }
    }
}
