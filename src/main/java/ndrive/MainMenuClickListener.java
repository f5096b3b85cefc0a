package ndrive;

import android.view.View;

/**
 * A car screen's toolbar menu button where the toolbar shows a back arrow (kind 4: the custom
 * favourite name screen, 5: the roadbook): the screen closes.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public MainMenuClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestDismiss();
    }
}
