package ndrive;

/** What activating a bought offer leads to: nothing, a voice to pick, a locator to pick, or the general case. */
public enum OfferType {
    NONE, GENERAL, VOICE, LOCATOR
}
