/*
 * Opens one of three legal documents from the legal settings fragment, chosen by kind: 0 for the
 * EULA, 1 for the privacy policy, and any other value for the legal notices. Each branch puts the
 * uid of the owner's permissionsHelper into a parameter map and asks buildUrl for the URL with a
 * numeric code. It then passes the header string, that URL and a resource key to
 * showLegalDocument.
 */
package ndrive;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.settings.AutomotiveLegalSettingsFragment;

import java.util.HashMap;

/**
 * clicklisteners for the legal notices, eula and privacy policy entries
 */
public final class LegalTermsClickListener implements View.OnClickListener {
    public final AutomotiveLegalSettingsFragment owner;
    public final int kind;

    public LegalTermsClickListener(final AutomotiveLegalSettingsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0: {
                // A fresh map is built on each click, so the uid is read when the user clicks, not
                // when the listener is created.
                final Analytics urlProvider = owner.permissionsHelper;
                final HashMap params = new HashMap<>();
                params.put("uid", urlProvider.uid);
                owner.showLegalDocument(R.string.about_settings_eula_header,
                        urlProvider.buildUrl(25, params), ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_TERMS);
                break;
            }
            case 1: {
                final Analytics urlProvider = owner.permissionsHelper;
                final HashMap params = new HashMap<>();
                params.put("uid", urlProvider.uid);
                owner.showLegalDocument(R.string.about_settings_privacy_policy_header,
                        urlProvider.buildUrl(24, params), ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY);
                break;
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                final Analytics urlProvider = owner.permissionsHelper;
                final HashMap params = new HashMap<>();
                params.put("uid", urlProvider.uid);
                owner.showLegalDocument(R.string.about_settings_legal_notices_header,
                        urlProvider.buildUrl(23, params), ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_LEGAL_NOTICES);
                break;
            }
        }
    }
}
