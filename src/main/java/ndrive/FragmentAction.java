package ndrive;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditSelectionFragment;

/**
 * Car screens' no-argument actions, by kind: 1 leaves the map viewer's compass mode (the map was
 * touched); 3 leaves the edit list once the selected rows are deleted.
 */
public final class FragmentAction implements Action {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentAction(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((AutomotiveMapViewerFragment) this.fragment).getPresenter().compassMode.onNext(Boolean.FALSE);
                return;
            case 3:
                ((AutomotiveQuickEditSelectionFragment) this.fragment).requestDismiss();
                return;
            default:
                throw new IllegalArgumentException("No screen action " + this.kind);
        }
    }
}
