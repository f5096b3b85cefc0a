package ndrive;

import android.view.View;

import com.sysator.automotive.ui.authentication.AutomotiveTokenVerifyFragment;
import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;

/**
 * The token screen's button: kind 0 (accepted) goes on to the map, kinds 1 (failed) and 2 (no
 * internet) close the screen so the code can be entered again.
 */
public final class TokenVerifyClickListener implements View.OnClickListener {
    public final AutomotiveTokenVerifyFragment fragment;
    public final int kind;

    public TokenVerifyClickListener(AutomotiveTokenVerifyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.navigateTo(null, AutomotiveMapViewerFragment.class);
        } else {
            fragment.dismissSelf();
        }
    }
}
