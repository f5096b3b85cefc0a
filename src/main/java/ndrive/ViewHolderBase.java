/*
 * View holder that stores its view and passes the parent and the fixed value 5 to AsyncTaskBase.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolderBase extends AsyncTaskBase {
    public final View view;

    public ViewHolderBase(ViewGroup parent, View view) {
        super(parent, 5);
        this.view = view;
    }
}
