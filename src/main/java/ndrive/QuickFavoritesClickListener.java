package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickDeleteFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;

/**
 * The car favourites list's buttons. Kind 0, the toolbar's menu button: at the top of the stack it
 * opens the main menu on the favourites tile, deeper it goes back (the toolbar shows a back arrow
 * there). Kind 1, the edit button: opens the favourites in edit mode, to pick entries to delete.
 */
public final class QuickFavoritesClickListener implements View.OnClickListener {
    public final AutomotiveQuickFavoritesFragment fragment;
    public final int kind;

    public QuickFavoritesClickListener(AutomotiveQuickFavoritesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                if (fragment.isTopLevel) {
                    Bundle args = new Bundle();
                    args.putSerializable("currentItem", MainMenuItem.FAVORITES);
                    fragment.navigateTo(args, MainMenuFragment.class);
                } else {
                    fragment.requestDismiss();
                }
                return;
            default:
                fragment.navigateTo(null, AutomotiveQuickDeleteFragment.class);
                return;
        }
    }
}
