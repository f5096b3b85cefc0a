package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of a car toolbar child: custom children go to the title area, the others to the
 * button area.
 */
public final class AutomotiveLayoutParams extends FrameLayout.LayoutParams {
    public boolean custom;

    public AutomotiveLayoutParams(int width, int height) {
        super(width, height);
    }

    public AutomotiveLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutomotiveLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
