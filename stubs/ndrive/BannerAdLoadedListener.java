// Stand-in for the ads SDK's listener of a loaded banner, given with its size (setAdRequestSettings); nothing calls it here, as no ad loads.
package ndrive;

public interface BannerAdLoadedListener {
}
