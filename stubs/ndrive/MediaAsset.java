// Stand-in for the ads SDK's native ad media asset (no ad is shown here); nothing is called on it.
package ndrive;

public interface MediaAsset {
}
