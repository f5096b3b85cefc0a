// Reaches constraintlayout's package-private attribute readers of a constraint's parts (layout,
// property set, transform, motion), which ndrive's copied constraint-set parse loads tag by tag.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public final class ConstraintPartLoader {
    private ConstraintPartLoader() {
    }

    public static void loadLayout(ConstraintSet.Constraint constraint, Context context, AttributeSet attrs) {
        constraint.layout.fillFromAttributeList(context, attrs);
    }

    public static void loadPropertySet(ConstraintSet.Constraint constraint, Context context, AttributeSet attrs) {
        constraint.propertySet.fillFromAttributeList(context, attrs);
    }

    public static void loadTransform(ConstraintSet.Constraint constraint, Context context, AttributeSet attrs) {
        constraint.transform.fillFromAttributeList(context, attrs);
    }

    public static void loadMotion(ConstraintSet.Constraint constraint, Context context, AttributeSet attrs) {
        constraint.motion.fillFromAttributeList(context, attrs);
    }

    /** The view id a constraint is filed under in the library's own set. */
    public static void setViewId(ConstraintSet.Constraint constraint, int viewId) {
        constraint.mViewId = viewId;
    }
}
