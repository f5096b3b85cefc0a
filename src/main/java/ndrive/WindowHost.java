/*
 * Accepts a Window.Callback and a title for a hosted window.
 */
package ndrive;

import android.view.Window;

public interface WindowHost {

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
