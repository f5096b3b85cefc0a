package ndrive;

/**
 * The advertisement service as views and screens hold it; each user casts it to the service type it
 * needs (DefaultAdvertisementService for banners).
 */
public interface Context2 {
}
