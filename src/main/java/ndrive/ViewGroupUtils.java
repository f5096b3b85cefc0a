/*
 * Static helper that returns whether the view group clips its children to its padding.
 */
package ndrive;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
