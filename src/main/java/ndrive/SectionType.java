package ndrive;

/**
 * The legal documents a SectionWebViewFragment shows (ARG_SECTION), in the order of their pages
 * (terms 25, privacy policy 24, legal notices 23), with the screen key each is tracked under.
 */
public enum SectionType {
    TERMS(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_TERMS),
    PRIVACY_POLICY(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY),
    LEGAL_NOTICES(ResourceKey.SETTINGS_ABOUT_LEGAL_TERMS_LEGAL_NOTICES);

    public final ResourceKey resourceKey;

    SectionType(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
    }
}
