/*
 * A dialog action bound to the activation code screen. The kind fixed at construction decides
 * which of the fragment's two handlers a click runs.
 */
package ndrive;

import com.sysator.automotive.ui.authentication.AutomotiveEnterCodeFragment;

public final class EnterCodeClickListener extends DialogAction {
    public final AutomotiveEnterCodeFragment fragment;
    public final int kind;

    public EnterCodeClickListener(AutomotiveEnterCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kind 0 submits the code. Any other kind clears the field.
     */
    @Override
    public final void onClick() {
        // Example: kind 0 calls `onSubmitClicked`; kind 1, or any other value, calls
        // `onClearClicked`.
        switch (this.kind) {
            case 0:
                this.fragment.onSubmitClicked();
                return;
            default:
                this.fragment.onClearClicked();
                return;
        }
    }
}
