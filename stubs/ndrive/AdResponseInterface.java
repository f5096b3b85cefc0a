// Stand-in for the Google Mobile Ads SDK's remote ad response info interface (no ad is loaded here), named
// only as a result type of AdsServiceInterface.
package ndrive;

public interface AdResponseInterface {
}
