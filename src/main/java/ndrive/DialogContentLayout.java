/*
 * Dialog content frame that offers key events to its WindowDelegate first and closes panel 0 when
 * a touch goes down outside its bounds.
 */
package ndrive;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final WindowDelegate owner;

    public DialogContentLayout(WindowDelegate delegate, androidx.appcompat.view.ContextThemeWrapper context) {
        super(context, null);
        this.owner = delegate;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        WindowDelegate delegate = this.owner;
        // The delegate handles the key first; super's dispatch runs only when the delegate returns
        // false.
        return delegate.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Coordinates are truncated to ints and tested against bounds widened by 5 pixels on
            // each side. For example, x = -5 still counts as inside, while x = -6 closes the
            // panel.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate delegate = this.owner;
                delegate.closePanel(delegate.getPanel(0), true);
                // Returning true intercepts the down event, so children never receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        // Resolves the drawable through AppCompatResources with this view's context before setting
        // it.
        setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), resId));
    }
}
