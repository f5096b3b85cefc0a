/*
 * Receives a unified native ad over a binder and delivers it to one of two consumers chosen by
 * kind. onTransact handles transaction code 1. It reads the ad's binder and uses the local
 * NativeAdInterface when the binder lives in this process, or wraps it in a NativeAdProxy
 * otherwise. It then checks that no data remains, calls deliverResult and writes a no-exception
 * reply. Kind 0 copies the ad's assets into a NativeViewTracker and reports it as loaded to the
 * forwarder's MediationListener. Any other kind wraps the ad in a NativeAdWrapper and passes it to
 * the handler with the listener's code and format.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.ArrayList;

public final class NativeAdCallback extends BinderStub implements RemoteListener
{
	public final int kind;

	public final Object target;

	public NativeAdCallback(Object target, int kind)
	{
		// Descriptor under which this stub answers binder calls.
		super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void deliverResult(RemoteItems nativeAd)
	{
	    NativeAdInterface listener;
		switch(kind)
		{
		  case 0:
			final ClientSession session = new ClientSession(nativeAd);
			final AdEventForwarder forwarder = (AdEventForwarder)target;
			forwarder.getClass();
			NativeAdMapperBase mapper = new NativeViewTracker();
			String headline = null;
		    // Each asset is read in its own try block, so a RemoteException leaves only that asset
		    // null and the rest are still copied.
		    try {
		        listener = (NativeAdInterface)session.target;
		        headline = listener.getHeadline();
		    } catch (RemoteException e2) {
		        AdsLogger.errorWithThrowable("", e2);
		    }
			mapper.setHeadline(headline);
	        mapper.setImages((ArrayList)session.name);
			String body = null;
		    try {
	            listener = (NativeAdInterface)session.target;
			    body = listener.getBody();
		    } catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
		    }
			mapper.setBody(body);
			mapper.setIcon((AdIcon)session.separator);
			String callToAction = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    callToAction = listener.getCallToAction();
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setCallToAction(callToAction);
			String advertiser = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    advertiser = listener.getAdvertiser();
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setAdvertiser(advertiser);
			// Stays null when the remote reports -1 or the call fails, so the mapper gets no
			// rating rather than -1.
			Double starRating = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    double d = listener.getStarRating();
			    // -1 means no rating is available
			    if (d != -1.0D) {
				    starRating = d;
			    }
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setStarRating(starRating);
			String store = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    store = listener.getStore();
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setStore(store);
			String price = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    price = listener.getPrice();
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setPrice(price);
			Object extras = null;
			try {
	            listener = (NativeAdInterface)session.target;
			    AdRequestInfo adInfo = listener.getNativeObjectWrapper();
			    // Only a non-null wrapper is unwrapped; otherwise the native object is set to
			    // null.
			    if (adInfo != null) {
				    extras = SignalContext.unwrap(adInfo);
			    }
			} catch (RemoteException e2) {
				AdsLogger.errorWithThrowable("", e2);
			}
			mapper.setNativeObject(extras);
			mapper.setOverrideImpressionRecording(true);
		    mapper.setOverrideClickHandling(true);
			VideoControllerHolder holder = (VideoControllerHolder)session.listener;
			try {
	            listener = (NativeAdInterface)session.target;
			    // setVideoController is skipped when the remote returns null or the call fails;
			    // the holder is attached to the mapper either way.
			    if (listener.getVideoController() != null) {
				    holder.setVideoController(listener.getVideoController());
			    }
			} catch (RemoteException exception) {
			    AdsLogger.errorWithThrowable("Exception occurred while getting video controller", exception);
			}
			mapper.setVideoControllerHolder(holder);
			((MediationListener)forwarder.payload).onAdLoaded((AbstractAdViewAdapter)forwarder.target, mapper);
			return;
		default:
		  NativeAdWrapper wrapper = new NativeAdWrapper(nativeAd);
		  	MediationListener mediationListener = (MediationListener)target;
			String code = (String)mediationListener.code;
			String format = (String)mediationListener.format;
			((NativeAdHandler)mediationListener.handler).handleNativeAd(wrapper, code, format);
		}
	}
	
	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2)
	{
		boolean flag = false;
		NativeAdInterface nativeAd;
		if (i == 1)
		{
			IBinder ibinder = parcel.readStrongBinder();
			// A null binder delivers a null ad to deliverResult.
			if (ibinder == null)
			{
				nativeAd = null;
			} else
			{
				IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
				// A same-process binder returns its own implementation from queryLocalInterface;
				// any other binder goes through a proxy that marshals each call.
				if (!(iinterface instanceof NativeAdInterface))
				{
					nativeAd = new NativeAdProxy(ibinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd", 3);
				} else
				{
					nativeAd = (NativeAdInterface)iinterface;
				}
			}
			ParcelHelper.enforceNoDataAvail(parcel);
			deliverResult(nativeAd);
			parcel2.writeNoException();
			flag = true;
		}
		// Codes other than 1 return false and leave both parcels untouched.
		return flag;
	}
}
