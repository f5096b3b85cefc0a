/*
 * Runnable that copies the size resolved by the controller's MoPubAd into the controller's field
 * t, skipping that step when no ad is attached.
 */
package ndrive;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;

public final class AdSizeUpdater implements Runnable {
   public final AdViewController adController;

   public AdSizeUpdater(AdViewController adController) {
      this.adController = adController;
   }

   @Override
   public void run() {
      AdViewController controller = this.adController;
      MoPubAd moPubAd = controller.getMoPubAd();
      if (moPubAd != null) {
         controller.t = moPubAd.resolveAdSize();
      }

      // Runs whether or not an ad was found.
      controller.b();
   }
}
