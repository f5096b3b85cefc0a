package ndrive;

import android.view.View;
import android.view.ViewGroup;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

/**
 * Actions of the car navigation screen's streams, by kind: 0 leaves full screen (the wait after
 * going full screen is over); 1 lays the blank space out again after its width setting changed:
 * shown only with the feature on and a positive width, at that width.
 */
public final class NavigationFragmentAction implements Acceptor {
    public final AutomotiveNavigationFragment fragment;
    public final int kind;

    public NavigationFragmentAction(AutomotiveNavigationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.setFullScreen(false);
                return;
            case 1: {
                View view = this.fragment.getView();
                if (view == null) {
                    return;
                }
                AutomotiveBlankSpace blankSpace = view.findViewById(R.id.automotive_blank_space);
                boolean enabled = blankSpace.isBlankSpaceEnabled();
                blankSpace.root.setVisibility(enabled ? View.VISIBLE : View.GONE);
                if (enabled) {
                    int width = ((Integer) this.fragment.settings.blankSpaceSize.getValue()).intValue();
                    ViewGroup.LayoutParams layoutParams = blankSpace.root.getLayoutParams();
                    if (layoutParams.width != width) {
                        layoutParams.width = width;
                        blankSpace.root.requestLayout();
                    }
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No navigation action " + this.kind);
        }
    }
}
