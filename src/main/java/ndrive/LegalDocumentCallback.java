package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;
import com.sysator.automotive.ui.settings.AutomotiveWebViewFragment;

/**
 * Opens a legal document (its URL) of the car settings in the web view screen, titled with the
 * document's header and tracked as the given screen.
 */
public final class LegalDocumentCallback implements Acceptor {
    public final AutomotiveLegalSettingsFragment fragment;
    public final int titleRes;
    public final ResourceKey screen;

    public LegalDocumentCallback(AutomotiveLegalSettingsFragment fragment, int titleRes, ResourceKey screen) {
        this.fragment = fragment;
        this.titleRes = titleRes;
        this.screen = screen;
    }

    @Override
    public final void accept(Object url) {
        Bundle args = new Bundle();
        args.putString("ARG_TITLE", fragment.getString(titleRes));
        args.putString("ARG_URL", (String) url);
        args.putSerializable("SCREEN", screen);
        fragment.navigateTo(args, AutomotiveWebViewFragment.class);
    }
}
