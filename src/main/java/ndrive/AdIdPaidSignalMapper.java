/*
 * Turns the outcome of an advertising-ID lookup into a SignalBundle, in one of two modes fixed at
 * construction. Mode 0 receives an AdvertisingIdClient.Info and, when its flag allows, asks the
 * PaidLifecycle client for a paid signal. Any other mode receives a Throwable and falls back to
 * the device's android_id secure setting. Both paths start from a SignalResult built with 11, and
 * only a successful fetch replaces it.
 */
package ndrive;

import android.content.ContentResolver;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdIdPaidSignalMapper implements Function {

    public final AdIdSource adIdSource;
    public final int mode;

    @Override
    public Object apply(Object obj) {
        int i = this.mode;
        AdIdSource adIdSource = this.adIdSource;
        // Any non-zero mode treats obj as the lookup failure, so an Info passed here throws
        // ClassCastException.
        if (i != 0) {
            Throwable th = (Throwable) obj;
            adIdSource.getClass();
            MainThreadHolder2 mainThreadHolder2 = AdClientHolder.instance.mainThreadHolder;
            ContentResolver contentResolver = adIdSource.context.getContentResolver();
            // A null resolver gives a null ID instead of an exception, and the bundle then carries
            // neither an Info nor an ID.
            String string = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
            return new SignalBundle(null, string, new SignalResult(11));
        }
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) obj;
        adIdSource.getClass();
        SignalResult signalResult = new SignalResult(11);
        // The paid signal is only requested when the flag for the current mode is enabled
        if ((!adIdSource.usesAlternateFlag && (Boolean) FlagRegistry.instance.values.get(Flags.paidSignalFlag)) || (adIdSource.usesAlternateFlag && (Boolean) FlagRegistry.instance.values.get(Flags.alternatePaidSignalFlag))) {
            try {
                PaidSignalClient paidLifecycle = PaidLifecycle.getInstance(adIdSource.context);
                info.getClass();
                String id = info.getId();
                // info.getClass() and id.getClass() throw NullPointerException for a null Info or
                // ID, and the catch below does not handle it.
                id.getClass();
                String packageName = adIdSource.context.getPackageName();
                long longValue = (Long) FlagRegistry.instance.values.get(Flags.paidSignalValueFlag);
                boolean z = adIdSource.paidOption;
                paidLifecycle.getClass();
                // Holding the PaidLifecycle class lock means calls from mappers never overlap
                // inside fetchSignal.
                synchronized (PaidLifecycle.class) {
                    signalResult = paidLifecycle.fetchSignal(longValue, id, packageName, z);
                }
            } catch (IOException | IllegalArgumentException e) {
                // An I/O or argument failure is reported and the default result is restored, so
                // the bundle still returns with the Info.
                AppServices.instance.errorReporter.report("AdIdInfoSignalSource.getPaidV1", e);
                signalResult = new SignalResult(11);
            }
        }
        return new SignalBundle(info, null, signalResult);
    }

    public AdIdPaidSignalMapper(AdIdSource adIdSource, int i) {
        this.mode = i;
        this.adIdSource = adIdSource;
    }
}
