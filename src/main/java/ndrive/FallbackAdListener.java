/*
 * Ad loader that never loads anything. Every load request logs an error about the Google Play
 * services requirement and posts a FlushTask of kind 4 to the main handler. It reports no label,
 * no details and never loading.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public final class FallbackAdListener extends AdLoaderBase {
  public final AdLoaderHost host;

  public FallbackAdListener(AdLoaderHost host) {
    this.host = host;
  }

  @Override
  public final void loadAd(zzl request) {
    // A single load goes through loadAds with a count of one.
    loadAds(request, 1);
  }

  @Override
  public final void loadAds(zzl request, int i) {
    AdsLogger.error(
        "This app is using a lightweight version of the Google Mobile Ads SDK that requires the"
            + " latest Google Play services to be installed, but Google Play services is either"
            + " missing or out of date.");
    MainThreadHolder2.mainHandler.post(new FlushTask(this, 4));
  }

  @Override
  public final String getLabel() {
    return null;
  }

  @Override
  public final String getDetails() {
    return null;
  }

  @Override
  public final boolean isLoading() {
    return false;
  }
}
