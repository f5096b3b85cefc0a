// Stand-in for appcompat's delegate state that the action-mode callback wrapper reads and writes
// (AppCompatDelegateImpl keeps these fields package-private): the mode, its bar and popup, the
// popup's pending show, the bar's fade and the window's sub-decor.
package ndrive;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class AppCompatWindowState {
    public Window window;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewGroup subDecor;
}
