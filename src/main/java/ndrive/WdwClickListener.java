/*
 * Forwards a click on the wrong-way dialog to its fragment. The kind, fixed when the listener is
 * built, picks the handler, so the dialog makes one listener for each button it wires up.
 */
package ndrive;

import com.sysator.ui.wdw.WdwDialogFragment;

/**
 * Clicks of the wrong-way driver dialog: 0 dismiss, 1 confirm, any other kind reject.
 */
public final class WdwClickListener extends DialogAction {
    public final WdwDialogFragment fragment;
    public final int kind;

    public WdwClickListener(WdwDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                fragment.dismissClicked();
                break;
            case 1:
                fragment.onConfirmClicked();
                break;
            default:
                fragment.onRejectClicked();
        }
    }
}
