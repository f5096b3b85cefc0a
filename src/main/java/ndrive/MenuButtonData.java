package ndrive;

/**
 * A main menu tile as a page draws it: the item and whether its updates dot shows.
 */
public final class MenuButtonData {
    public final MainMenuItem item;
    public final boolean dotEnabled;

    public MenuButtonData(MainMenuItem item, boolean dotEnabled) {
        this.item = item;
        this.dotEnabled = dotEnabled;
    }
}
