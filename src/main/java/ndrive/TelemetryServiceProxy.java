package ndrive;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of the telemetry service's binder: calls go out as transactions on remote. */
public final class TelemetryServiceProxy extends BaseProxy implements IInterface {
    public TelemetryServiceProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}
