package ndrive;

/** How an ad slot shows its banner: the first or the second banner size (BannerAdSize). */
public enum AdMode {
    FIRST,
    SECOND
}
