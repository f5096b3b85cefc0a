package ndrive;

/**
 * One icon of the lanes widget: its drawable, whether the lane is one to take (active), whether it
 * is a divider line drawn narrow with spacing (spaced), and whether it is drawn upside down for
 * lanes in the opposite flow (rotated).
 */
public final class LaneIconItem {
    public final int iconRes;
    public final boolean active;
    public final boolean spaced;
    public final boolean rotated;

    public LaneIconItem(int iconRes, boolean active, boolean spaced, boolean rotated) {
        this.iconRes = iconRes;
        this.active = active;
        this.spaced = spaced;
        this.rotated = rotated;
    }
}
