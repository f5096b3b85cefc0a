package ndrive;

/** Stand-in for the ads SDK's cache service (ads are not served here): the bound service's handle. */
public interface CacheService {
}
