/*
 * Child layout parameters that carry three extra per-view flags, a collapsed state and a column
 * and row index. All extras default to false or 0, and each constructor only forwards to
 * ChildLayoutParams.
 */
package ndrive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class MapLayoutParams extends ChildLayoutParams
{
    public boolean decorOnly = false;

    public boolean fullWidth = false;

    public boolean fullHeight = false;

    public boolean collapsed = false;
    public int columnIndex = 0;
    public int rowIndex = 0;

    public MapLayoutParams(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }

    public MapLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }

    public MapLayoutParams(final int width, final int height) {
        super(width, height);
    }
}
