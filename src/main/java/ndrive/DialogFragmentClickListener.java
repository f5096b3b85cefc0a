/*
 * Sends each debounced click to one NDialogFragment callback, chosen by the kind fixed at
 * construction.
 */
package ndrive;

import com.sysator.ui.common.fragments.NDialogFragment;

/**
 * A dialog's clicks: 0 is cancel, 1 is confirm, 2 is the area around the dialog.
 */
public final class DialogFragmentClickListener extends DialogAction {
    public final NDialogFragment target;
    public final int kind;

    public DialogFragmentClickListener(NDialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                target.onCancel();
                return;
            case 1:
                target.onConfirm();
                return;
            // Every kind other than 0 and 1, negatives included, ends here, so kind 2 is never
            // checked on its own.
            default:
                target.onDialogRootClick();
        }
    }
}
