package ndrive;

import com.sysator.automotive.ui.common.views.ScrollBarView;

/**
 * The click handlers of ScrollBarView's bound views, one kind each, in the order of its ViewBinding.
 */
public final class ScrollBarClickHandler extends DialogAction {
    public final int kind;
    public final ScrollBarView view;

    public ScrollBarClickHandler(ScrollBarView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0:
                this.view.onTopClicked();
                return;
            default:
                this.view.onBottomClicked();
        }
    }
}
