package ndrive;

import android.view.View;

/**
 * Shows and hides a screen's progress view. The feedback presenter's sending result drives it
 * (ActionConsumer2 kind 18: start when the mail went out, stop when it did not; read from that call
 * site). That result arrives on a background thread, so the change is posted to the view. With no
 * view set there is nothing to show.
 */
public final class ProgressViewController {
    public View view;

    public final void start() {
        show(View.VISIBLE);
    }

    public final void stop() {
        show(View.GONE);
    }

    private void show(int visibility) {
        View target = view;
        if (target != null) {
            target.post(() -> target.setVisibility(visibility));
        }
    }
}
