// Stand-in for the Google Mobile Ads SDK's failure to get an ad cache key.
package ndrive;

public class CacheKeyException extends Exception {
}
