/*
 * Thin proxy that forwards a caller-given binder, descriptor string and integer limit to
 * BaseProxy.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy2 extends BaseProxy implements IInterface
{
	public BinderProxy2(final IBinder opaque, final String descriptor, final int maxTransact)
	{
		super(opaque, descriptor, maxTransact);
	}
}
