package ndrive;

import android.view.View;

/**
 * Runs as a view animation ends (kind 3: a panel sliding out of its screen): a view being hidden is
 * taken out of the layout once it has slid away.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final View view;
    public final boolean visible;

    public AnimationEndAction(int kind, Object owner, View view, boolean visible) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if (!visible) {
            view.setVisibility(View.GONE);
        }
    }
}
