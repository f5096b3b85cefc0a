package ndrive;

import android.view.View;

/**
 * A car screen's toolbar menu button where the toolbar shows a back arrow (kind 5: the roadbook):
 * the screen closes.
 */
public final class MenuClickAction implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public MenuClickAction(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestDismiss();
    }
}
