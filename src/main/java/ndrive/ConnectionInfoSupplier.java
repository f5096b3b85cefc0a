/*
 * Zero-argument function over a MapDataRepository whose result is picked by kind, fixed at
 * construction; each call reads the repository or Android system services again rather than
 * caching. Kind 1 reports whether the active network is metered, kind 2 the network operator name,
 * kind 3 a MeteredStatus from the session provider, kind 0 the parsed names list, and any other
 * kind the route settings.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

public final class ConnectionInfoSupplier extends Lambda implements ZeroArgFunction {
    public final int kind;
    public final MapDataRepository owner;

    public ConnectionInfoSupplier(final MapDataRepository owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final MapDataRepository owner = this.owner;
        switch (kind) {
            default: {
                return owner.getRouteRepository().getSettings();
            }
            case 3: {
                // The session provider's Boolean picks the status; a null result falls through to
                // METERED, so an unknown state is reported as metered.
                final Boolean bool = (Boolean) owner.getSessionProvider().invoke();
                if (ListUtils.areEqual(bool, true)) {
                    return MeteredStatus.METERED;
                }
                if (ListUtils.areEqual(bool, false)) {
                    return MeteredStatus.NOT_METERED;
                }
                if (bool != null) {
                    throw new ExceptionWithCode(14);
                }
                return MeteredStatus.METERED;
            }
            case 2: {
                Object operatorName;
                // A thrown error is wrapped in a Result.Failure and turned into null below, the
                // same result as when no TelephonyManager is available.
                try {
                    final Object systemService = owner.getContext().getSystemService("phone");
                    final TelephonyManager telephonyManager = (systemService instanceof TelephonyManager) ? ((TelephonyManager) systemService) : null;
                    if (telephonyManager != null) {
                        operatorName = telephonyManager.getNetworkOperatorName();
                    } else {
                        operatorName = null;
                    }
                } catch (final Throwable e) {
                    operatorName = new kotlin.Result.Failure(e);
                }
                Object result = operatorName;
                if (operatorName instanceof kotlin.Result.Failure) {
                    result = null;
                }
                return (String) result;
            }
            case 1: {
                // Uses the application context; returns null rather than a Boolean when the
                // context or the ConnectivityManager is missing, which differs from a false
                // reading.
                final Context applicationContext = owner.getContext().getApplicationContext();
                final Object noResult = null;
                Object connectivityService;
                if (applicationContext != null) {
                    connectivityService = applicationContext.getSystemService("connectivity");
                } else {
                    connectivityService = null;
                }
                return (connectivityService instanceof ConnectivityManager) ? Boolean.valueOf(((ConnectivityManager) connectivityService).isActiveNetworkMetered()) : noResult;
            }
            case 0: {
                // The wanted record names of the repository's collect settings (read from the call site).
                return ResourceKeys.from(owner.getSettings().getNamesCsv());
            }
        }
    }
}
