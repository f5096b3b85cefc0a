package ndrive;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;

/**
 * The navigation buttons of the details screen's toolbars. Kind 0 (the minimized toolbar) goes
 * back as the back key does; kind 1 (the maximized toolbar) brings the details down again.
 */
public final class ToolbarNavClick implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final int kind;

    public ToolbarNavClick(DetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.requireActivity().onBackPressed();
        } else {
            fragment.setMaximized(false, 300);
        }
    }
}
