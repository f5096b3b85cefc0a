// Stand-in for one constraint of constraintlayout's ConstraintSet as the copied set parse fills it
// (the library keeps its readers and view id package-private): the view id, the parts, each loading
// its attributes through the library's own reader into the library's constraint, and the custom
// attributes.
package ndrive;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintPartLoader;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

public final class ConstraintEntry {
    public final ConstraintSet.Constraint constraint = new ConstraintSet.Constraint();
    public int viewId = -1;
    public final Layout layout = new Layout();
    public final Part propertySet = new Part(0);
    public final Part transform = new Part(1);
    public final Part motion = new Part(2);
    public final HashMap<String, ConstraintAttribute> customAttributes = constraint.mCustomConstraints;

    public final class Part {
        private final int kind;

        Part(int kind) {
            this.kind = kind;
        }

        public void load(Context context, AttributeSet attrs) {
            if (kind == 0) {
                ConstraintPartLoader.loadPropertySet(constraint, context, attrs);
            } else if (kind == 1) {
                ConstraintPartLoader.loadTransform(constraint, context, attrs);
            } else {
                ConstraintPartLoader.loadMotion(constraint, context, attrs);
            }
        }
    }

    public final class Layout {
        public boolean isGuideline() {
            return constraint.layout.mIsGuideline;
        }

        public void setGuideline(boolean guideline) {
            constraint.layout.mIsGuideline = guideline;
        }

        public int getHelperType() {
            return constraint.layout.mHelperType;
        }

        public void setHelperType(int helperType) {
            constraint.layout.mHelperType = helperType;
        }

        public void load(Context context, AttributeSet attrs) {
            ConstraintPartLoader.loadLayout(constraint, context, attrs);
        }
    }
}
