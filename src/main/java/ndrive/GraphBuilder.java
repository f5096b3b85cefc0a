package ndrive;

/** What BannerAdsComponent is built with and hands on whole; it names no member. */
public final class GraphBuilder {
}
