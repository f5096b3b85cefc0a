/*
 * Callable with two jobs chosen by taskType. Type 0 asks Play Services for the advertising id and
 * the limit-ad-tracking flag and returns them in a built ReportMessage. Any other type reads this
 * app's version code from the PackageManager and returns client info made from it.
 * getAdvertisingIdInfo is a blocking call that the library does not allow on the main thread, so
 * call() has to run on a worker thread.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class AdInfoTask implements Callable {
    /**
     * Selects the branch in call(): 0 builds the ad-info message, and every other value builds
     * client info.
     */
    public final int taskType;
    public final ContextHolder context;

    public AdInfoTask(ContextHolder context, int taskType) {
        this.taskType = taskType;
        this.context = context;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException, IOException, PlayServicesException {
        switch (this.taskType) {
            case 0: {
                ContextHolder context = this.context;
                // Throws NullPointerException here if the holder is null, before any builder work
                // starts.
                context.getClass();
                MessageBuilder messageBuilder = ReportMessage.newBuilder();
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.context);
                String id = advertisingIdInfo.getId();
                // Encode a UUID-shaped id as URL-safe Base64 of its 16 raw bytes
                if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
                    UUID fromString = UUID.fromString(id);
                    // For an id such as 123e4567-e89b-12d3-a456-426614174000, the two longs fill
                    // the 16 bytes big-endian. Unpadded Base64 of 16 bytes is 22 characters.
                    byte[] bArr = new byte[16];
                    ByteBuffer wrap = ByteBuffer.wrap(bArr);
                    wrap.putLong(fromString.getMostSignificantBits());
                    wrap.putLong(fromString.getLeastSignificantBits());
                    id = Base64.encodeToString(bArr, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                }
                // A null id leaves the ad fields and the tracking flag unset, but the message is
                // still built and returned.
                if (id != null) {
                    messageBuilder.copyOnWrite();
                    ReportMessage.setAdId((ReportMessage) messageBuilder.instance, id);
                    boolean isLimitAdTrackingEnabled = advertisingIdInfo.isLimitAdTrackingEnabled();
                    messageBuilder.copyOnWrite();
                    ReportMessage.setLimitAdTracking((ReportMessage) messageBuilder.instance, isLimitAdTrackingEnabled);
                    messageBuilder.copyOnWrite();
                    ReportMessage.markAdInfoSet((ReportMessage) messageBuilder.instance);
                }
                return (ReportMessage) messageBuilder.build();
            }
            default: {
                Context context = this.context.context;
                // Flags 0 requests no extra package data. If the own package cannot be found, this
                // throws the NameNotFoundException that call() declares.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // The version code is passed as decimal text, so 1234 becomes "1234".
                return ContinuationIntrinsics.createClientInfo(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            }
        }
    }
}
