package ndrive;

import android.view.View;

/**
 * The ends of a bar's slide: kind 0 runs at the start and shows a bar that slides in, kind 1 runs
 * at the end and hides a bar that slid out. Clickable follows visibility.
 */
public final class SlideAnimationAction implements Runnable {
    public final int kind;
    public final View view;
    public final boolean show;

    public SlideAnimationAction(int kind, View view, boolean show) {
        this.kind = kind;
        this.view = view;
        this.show = show;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            if (this.show) {
                this.view.setVisibility(View.VISIBLE);
                this.view.setClickable(true);
            }
        } else if (!this.show) {
            this.view.setVisibility(View.GONE);
            this.view.setClickable(false);
        }
    }
}
