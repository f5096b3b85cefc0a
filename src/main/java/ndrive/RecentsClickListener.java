package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;

/**
 * The car recents list's buttons. Kind 0, the toolbar's menu button: at the top of the stack it
 * opens the main menu on the recents tile, deeper it goes back (the toolbar shows a back arrow
 * there). Kind 1, the edit button: opens the recents in edit mode, to pick entries to delete.
 */
public final class RecentsClickListener implements View.OnClickListener {
    public final AutomotiveQuickRecentsFragment fragment;
    public final int kind;

    public RecentsClickListener(AutomotiveQuickRecentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (fragment.isTopLevel) {
                    Bundle args = new Bundle();
                    args.putSerializable("currentItem", MainMenuItem.RECENTS);
                    fragment.navigateTo(args, MainMenuFragment.class);
                } else {
                    fragment.requestDismiss();
                }
                return;
            default:
                fragment.navigateTo(null, AutomotiveQuickEditSelectionFragment.class);
                return;
        }
    }
}
