package ndrive;

/**
 * The tab the empty quick search screen opens on; position is the tab's index in its pager
 * (recents, then favourites). UNDEFINED leaves the pager where it is.
 */
public enum QuickSearchTab {
    UNDEFINED(-1),
    RECENTS_TAB(0),
    FAVOURITES_TAB(1);

    public final int position;

    QuickSearchTab(int position) {
        this.position = position;
    }
}
