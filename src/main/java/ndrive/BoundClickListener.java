package ndrive;

import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdateErrorFragment;

/**
 * The click handlers of AutomotiveApkUpdateErrorFragment's bound views, one kind each, in the order of its ViewBinding.
 */
public final class BoundClickListener extends DialogAction {
    public final int kind;
    public final AutomotiveApkUpdateErrorFragment fragment;

    public BoundClickListener(AutomotiveApkUpdateErrorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.fragment.onCancelClicked();
                return;
            default:
                this.fragment.onRetryClicked();
        }
    }
}
