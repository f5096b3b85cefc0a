package ndrive;

/** A provider the banner ads graph's parent (AdsParentModule) holds; BannerAdsComponent reads it. */
public interface SessionModule extends Supplier {
}
