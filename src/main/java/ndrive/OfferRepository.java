package ndrive;

/**
 * The offer and licence store as its holders keep it; LicenseManager is the implementation they
 * cast it to.
 */
public interface OfferRepository {
}
