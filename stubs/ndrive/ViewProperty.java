// Stand-in for the transition library's view properties: kind 9 a view's transition alpha,
// kind 10 its clip bounds.
package ndrive;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 9 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        if (kind == 9) {
            ViewCompat2.IMPL.setAlpha(view, (Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
