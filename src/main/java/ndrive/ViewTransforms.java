/*
 * Static helper that accumulates into a caller's matrix the transform from a view's coordinates to
 * those of a given ancestor.
 */
package ndrive;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewTransforms {

    public static final ThreadLocal localMatrix = new ThreadLocal();
    public static final ThreadLocal localPoint = new ThreadLocal();

    /**
     * Recurses to the top first, then prepends each level, so a point is mapped by the view's own
     * matrix first. For a view at left 10, top 20 whose parent sits at 0,0 in the ancestor with
     * scroll 0,5, local 0,0 maps to 10,15. The ancestor's own scroll is not applied.
     */
    public static void transformMatrixToAncestor(ViewParent parent, View view, Matrix matrix) {
        ViewParent parentView = view.getParent();
        if (parentView instanceof View && parentView != parent) {
            transformMatrixToAncestor(parent, (View) parentView, matrix);
            matrix.preTranslate(-((View) parentView).getScrollX(), -((View) parentView).getScrollY());
        }

        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
