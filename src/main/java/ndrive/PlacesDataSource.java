package ndrive;

/**
 * The places source AidlService reads: a Boolean each time its data changes, which AidlService
 * turns into the version text it tells the bound client (AidlServiceTask kind 1).
 */
public interface PlacesDataSource {
    Observable2 observeChanges();
}
