/*
 * Proxy over a binder that fixes the descriptor string and passes 3 as BaseProxy's limit.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class InterscrollerAdProxy extends BaseProxy implements IInterface
{
	public InterscrollerAdProxy(final IBinder opaque)
	{
		super(opaque, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd", 3);
	}
}
