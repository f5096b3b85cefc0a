// Stand-in for the Google Mobile Ads SDK's tracker of a user's interactions with an ad (no ad is shown here).
package ndrive;

public class InteractionTracker {
}
