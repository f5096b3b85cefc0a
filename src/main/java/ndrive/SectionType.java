package ndrive;

import com.kartatech.karta.gps.fr.R;

/**
 * The legal documents a SectionWebViewFragment shows (ARG_SECTION), in the order of their pages
 * (terms 25, privacy policy 24, legal notices 23), with the screen key each is tracked under and
 * its title.
 */
public enum SectionType {
    TERMS(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_TERMS, R.string.about_settings_eula_header),
    PRIVACY_POLICY(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY, R.string.about_settings_privacy_policy_header),
    LEGAL_NOTICES(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_LEGAL_NOTICES, R.string.about_settings_legal_notices_header);

    public final ResourceKey resourceKey;
    public final int titleRes;

    SectionType(ResourceKey resourceKey, int titleRes) {
        this.resourceKey = resourceKey;
        this.titleRes = titleRes;
    }
}
