package ndrive;

import android.view.View;

/** An accessibility action on a view; answers whether it was done. */
public interface ViewActionCommand {
    boolean dismissView(View view);
}
