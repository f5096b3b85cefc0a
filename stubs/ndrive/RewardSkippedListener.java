// Stand-in for the ads SDK's listener told when a rewarded ad is skipped (ads are not served here):
// a type the ads graph reads its providers' values as; no ad is loaded, so it holds nothing.
package ndrive;

public final class RewardSkippedListener {
}
