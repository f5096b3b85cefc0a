// Stand-in for the outside SDK view-tracking reference a ViewDescriptor holds: the view, held
// weakly, so tracking never keeps it alive.
package ndrive;

import android.view.View;
import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference<View> {
    public ViewRef(View view) {
        super(view);
    }
}
