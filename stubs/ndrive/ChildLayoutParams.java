// Stand-in for the layout params base of MapLayoutParams in the layout library it comes from (not
// served here): margin layout params, built in the three ways MapLayoutParams is.
package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
