package ndrive;

/** The locator list's presenter: the marker layer of its items and the item shown. */
public final class LocatorPresenter {
    public final MarkerLayer markerLayer = new MarkerLayer();
    public Item3 shown;

    public final void showLocator(Item3 item) {
        this.shown = item;
    }
}
