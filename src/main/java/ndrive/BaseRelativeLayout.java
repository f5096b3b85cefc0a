/*
 * Abstract RelativeLayout base whose only constructor passes a null Context to the superclass.
 */
package ndrive;

import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    protected BaseRelativeLayout() {
        super(null);
    }
}
