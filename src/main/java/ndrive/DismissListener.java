package ndrive;

import android.view.View;

/** Told a view was swiped away. */
public interface DismissListener {
    void onDismiss(View view);
}
