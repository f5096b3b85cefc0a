// Stand-in for the transition library's view-utils implementation: sets a view's bounds (and,
// through DisplayUtils, its transition alpha) for a running transition.
package ndrive;

import android.view.View;

public class ViewTransformImpl extends DisplayUtils {
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
