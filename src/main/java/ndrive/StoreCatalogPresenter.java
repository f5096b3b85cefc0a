package ndrive;

/** Store catalog screen: catalogService is the download queue whose updates it follows. */
public final class StoreCatalogPresenter {
    public OfferView catalogService;
}
