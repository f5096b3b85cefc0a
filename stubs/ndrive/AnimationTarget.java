// Stand-in for androidx core's view-animation listener as the copied animator adapter calls it:
// told when the animation starts, ends, or is cancelled on a view.
package ndrive;

import android.view.View;

public interface AnimationTarget {
    void onStart();

    void onEnd();

    void onCancel(View view);
}
