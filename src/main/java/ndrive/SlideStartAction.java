package ndrive;

import android.view.View;

/** Start of a navigation panel's slide: a panel sliding in is made visible first (kind 2). */
public final class SlideStartAction implements Runnable {
    public final int kind;
    public final View view;
    public final boolean show;

    public SlideStartAction(int kind, View view, boolean show) {
        this.kind = kind;
        this.view = view;
        this.show = show;
    }

    @Override
    public final void run() {
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
