package ndrive;

import android.view.View;

import com.sysator.ui.settings.LocatorsPreviewFragment;

/**
 * The locator preview's toolbar clicks: kind 0 (the save action) keeps the locator shown and
 * closes the preview; kind 1 (the navigation icon) closes it, putting the earlier locator back.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final LocatorsPreviewFragment fragment;
    public final int kind;

    public FragmentActionListener(LocatorsPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.dismissHandled = true;
        }
        fragment.requestDismiss();
    }
}
