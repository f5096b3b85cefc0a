// Stand-in for constraintlayout's ConstraintSet as the copied set parse fills it (the library keeps
// its tag reader private): the constraints by view id. A Constraint, ConstraintOverride, Guideline or
// Barrier tag gives an entry with the tag's android:id, its parts read from the tag's attributes.
package ndrive;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintPartLoader;

import java.util.HashMap;

public final class LayoutConstraintSet {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** An override tag's parts are read the same way; it may leave its id unset (-1). */
    public static ConstraintEntry fillFromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        ConstraintPartLoader.setViewId(entry.constraint, entry.viewId);
        entry.layout.load(context, attrs);
        entry.propertySet.load(context, attrs);
        entry.transform.load(context, attrs);
        entry.motion.load(context, attrs);
        return entry;
    }
}
