package ndrive;

/** The place of an ad in a list (one row; the ad stand-in shows none). */
public final class AdItem {
}
