/*
 * Single no-argument callback; implementers are told only that onAdsAvailable fired.
 */
package ndrive;

public interface AdsAvailableListener {
    void onAdsAvailable();
}
