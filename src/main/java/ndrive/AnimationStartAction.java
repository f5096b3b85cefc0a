package ndrive;

import android.view.View;

/**
 * Runs as a view animation starts (kind 4: a panel sliding in): a view being shown is made visible
 * so the animation can be seen.
 */
public final class AnimationStartAction implements Runnable {
    public final int kind;
    public final View view;
    public final boolean visible;

    public AnimationStartAction(int kind, View view, boolean visible) {
        this.kind = kind;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
