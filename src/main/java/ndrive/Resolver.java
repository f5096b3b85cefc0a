package ndrive;

/**
 * Loads one ad unit (by its name) into a banner: the single gives whether it loaded.
 */
public interface Resolver {
    Handle resolve(String name, AdBannerView bannerView, boolean refresh);
}
