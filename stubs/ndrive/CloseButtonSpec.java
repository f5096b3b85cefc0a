// Stand-in for the ads SDK's close button layout of an interstitial (no ad is shown here): its icon
// size and paddings, in dp.
package ndrive;

public final class CloseButtonSpec {
    public final int size;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingBottom;

    public CloseButtonSpec(int size, int paddingLeft, int paddingRight, int paddingBottom) {
        this.size = size;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }
}
