// Stand-in for the transition library's view-utils implementation on API 29 and later: the
// platform sets all four bounds at once.
package ndrive;

import android.view.View;

public final class ViewTransformImplApi29 extends ViewTransformImpl {
    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
