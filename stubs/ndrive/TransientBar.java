// Stand-in for Material's transient bottom bar internals (the snackbar's window-inset margins its
// inset listener in WrapperAdapter sets, the view its animations move): the system bar insets it keeps and the margin update.
package ndrive;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TransientBar {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The bar's own view (its show/hide animations move, fade and scale it). */
    public View view;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void updateMargins() {
    }
}
