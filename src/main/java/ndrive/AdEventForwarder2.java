/*
 * Relays ad lifecycle events from a mediation adapter to a listener reached through a binder. Each
 * of the four callbacks runs the same steps in order: it asserts that the call is on the main UI
 * thread, logs which event the adapter raised, then invokes the matching method on remoteListener.
 * A RemoteException from the remote side is logged as a warning with the caller line and not
 * rethrown, so a failed remote call does not reach the adapter.
 */
package ndrive;

import android.os.RemoteException;

public final class AdEventForwarder2 implements BannerAdEvents, InterstitialAdEvents, NativeAdEvents, AdEvents
{
	public final AdListenerInterface remoteListener;

	public AdEventForwarder2(AdListenerInterface listener)
	{
		remoteListener = listener;
	}

	@Override
	public final void onAdLeftApplication()
	{
	    ActionBarController.assertMainThread("#008 Must be called on the main UI thread.");
		AdsLogger.debug("Adapter called onAdLeftApplication.");
		try
		{
			remoteListener.onAdLeftApplication();
		} catch (RemoteException e)
		{
			AdsLogger.warnWithCallerLine("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void onVideoComplete()
	{
		ActionBarController.assertMainThread("#008 Must be called on the main UI thread.");
		AdsLogger.debug("Adapter called onVideoComplete.");
		try
		{
			remoteListener.onVideoComplete();
		} catch (RemoteException e)
		{
			AdsLogger.warnWithCallerLine("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void onAdOpened()
	{
		ActionBarController.assertMainThread("#008 Must be called on the main UI thread.");
		AdsLogger.debug("Adapter called onAdOpened.");
		try
		{
			remoteListener.onAdOpened();
		} catch (RemoteException e)
		{
			AdsLogger.warnWithCallerLine("#007 Could not call remote method.", e);
		}
	}

	@Override
	public final void onAdClosed()
	{
		ActionBarController.assertMainThread("#008 Must be called on the main UI thread.");
		AdsLogger.debug("Adapter called onAdClosed.");
		try
		{
			remoteListener.onAdClosed();
		} catch (RemoteException e)
		{
			AdsLogger.warnWithCallerLine("#007 Could not call remote method.", e);
		}
	}
}
