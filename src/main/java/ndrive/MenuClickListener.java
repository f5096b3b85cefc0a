package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;

public final class MenuClickListener extends DialogAction {
    public final BaseFragment fragment;
    public final int kind;

    public MenuClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 are the main menu's back and close buttons. Kind 2 is the settings toolbar's
     * menu button: it opens the main menu on the settings tile.
     */
    @Override
    public final void onClick() {
        switch (this.kind) {
            case 0:
                ((MainMenuFragment) this.fragment).onBackClicked();
                return;
            case 1:
                ((MainMenuFragment) this.fragment).onCloseClicked();
                return;
            default:
                Bundle args = new Bundle();
                args.putSerializable("currentItem", MainMenuItem.SETTINGS);
                this.fragment.navigateTo(args, MainMenuFragment.class);
                return;
        }
    }
}
