// Stand-in for the Google Mobile Ads SDK's loaded rewarded ad (no ad loads here).
package ndrive;

public abstract class RewardedAdHolder {
}
