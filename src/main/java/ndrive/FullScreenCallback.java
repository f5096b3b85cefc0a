/*
 * Binder callback interface for full-screen ad events: shown with its payload, failed to show or
 * load, impression, click, load and close.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface FullScreenCallback extends IInterface
{
	public void onAdShown(AdPayload info);
	
	public void onAdFailedToShow(zze error);
	
	public void onAdImpression();
	
	public void onAdClosed();
	
	public void onAdFailedToLoad(int errorCode);
	
	public void onAdClicked();
	public void onAdLoaded();
}
