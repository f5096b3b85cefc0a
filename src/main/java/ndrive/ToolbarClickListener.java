package ndrive;

import android.view.View;

/**
 * Taps on the car map toolbar: kind 0 the menu button opens the main menu, kind 1 the title opens
 * the search (as the phone map's toolbar does).
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public ToolbarClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.overlayHost.showMainMenu();
        } else {
            this.fragment.overlayHost.showQuickSearch(null, true, TransitionMode.ON_TOP);
        }
    }
}
