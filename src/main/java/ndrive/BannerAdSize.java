package ndrive;

/** Size of the banner an ad view creates, picked from the ad mode (first or second). */
public enum BannerAdSize {
    FIRST,
    SECOND
}
