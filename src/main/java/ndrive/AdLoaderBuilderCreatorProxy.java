/*
 * Binder proxy bound to the ad loader builder creator interface descriptor, with stub id 3.
 */
package ndrive;

import android.os.IBinder;

public final class AdLoaderBuilderCreatorProxy extends BaseProxy {

	public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 3);
	}
}
