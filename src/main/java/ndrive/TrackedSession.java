package ndrive;

import android.view.View;

import java.lang.ref.WeakReference;

/** An ad session watching a view, held weakly. */
public final class TrackedSession {
    public final WeakReference viewRef;

    public TrackedSession(View view) {
        this.viewRef = new WeakReference(view);
    }
}
