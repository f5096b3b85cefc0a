/*
 * Captures a view through ViewRef together with its canonical class name, a listener and a fixed
 * single-space separator; the class name is null for anonymous or local view classes.
 */
package ndrive;

import android.view.View;

public final class ViewDescriptor {
    public final String viewClassName;

    public final ViewRef viewRef;

    public final ViewListener listener;

    public final String separator;

    public ViewDescriptor(View view, ViewListener listener) {
        this.viewRef = new ViewRef(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.listener = listener;
        this.separator = " ";
    }
}
