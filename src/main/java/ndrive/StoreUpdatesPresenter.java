package ndrive;

/** Store updates screen: catalogService is the download queue whose updates it follows. */
public final class StoreUpdatesPresenter {
    public OfferView catalogService;
}
