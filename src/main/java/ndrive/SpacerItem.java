package ndrive;

/** An empty row of the store list, height pixels high. */
public final class SpacerItem {
    public final int height;

    public SpacerItem(int height) {
        this.height = height;
    }
}
