package ndrive;

import android.view.View;

/**
 * What a bounds check needs from a list's layout: the children and the space they lay out in.
 */
public interface LayoutHelper {
    View getChildAt(int index);

    int getStartAfterPadding();

    int getEndAfterPadding();

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);
}
