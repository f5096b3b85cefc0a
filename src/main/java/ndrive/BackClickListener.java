package ndrive;

import android.view.View;

/** A car toolbar's back arrow (kind 0): the screen asks to be dismissed, as the other car toolbars do. */
public final class BackClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public BackClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requestDismiss();
    }
}
