package ndrive;

import android.view.View;

import com.sysator.ui.navigation.NavigationFragment;

/**
 * End of a navigation panel's slide (kind 0): a panel that slid out is hidden, keeping its place,
 * unless the screen lost its view meanwhile.
 */
public final class SlideEndAction implements Runnable {
    public final int kind;
    public final NavigationFragment fragment;
    public final View view;
    public final boolean show;

    public SlideEndAction(int kind, NavigationFragment fragment, View view, boolean show) {
        this.kind = kind;
        this.fragment = fragment;
        this.view = view;
        this.show = show;
    }

    @Override
    public final void run() {
        if (!show && fragment.getView() != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
