package ndrive;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notification manager with the app's context, and the channel ids of the notification kinds;
 * also the device's registration with the backend: the payload describing this device, the
 * backend's URLs and the request services it is sent through.
 */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;
    /** The device id the licence server last registered; blanked when the licence's device differs. */
    public StringPreference deviceIdSetting;
    /** The licence settings: the token sent as credentials and the device information last sent. */
    public LicenseSettings settings;
    /** The backend's request services. */
    public ServiceHolder endpoint;
    /** The backend's URLs by kind. */
    public Analytics urlResolver;
    /** Where the device registration last sent is kept: its payload (without credentials), and its token. */
    public java.io.PrintWriter jsonWriter;
    public java.io.PrintWriter textWriter;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The model the image loader loads for an image URL (its http or https Uri). */
    public static android.net.Uri createModel(String url) {
        return android.net.Uri.parse(url);
    }

    /** An image URL of the backend's content as the model the image loader loads. */
    public final android.net.Uri parseUrl(String url) {
        return createModel(url);
    }

    /** The channel id of a notification kind (see NotificationFactory). */
    public static String channelId(int kind) {
        switch (kind) {
            case 1:
                return "navigation";
            case 2:
                return "downloads";
            case 4:
                return "wrong_way_driver";
            default:
                return "general";
        }
    }

    public static String channelName(int kind) {
        switch (kind) {
            case 1:
                return "Navigation";
            case 2:
                return "Downloads";
            case 4:
                return "Wrong-way drivers";
            default:
                return "General";
        }
    }

    /** This device as the backend registers it, with the licence token as credentials. */
    public final JSONObject buildPayload() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("manufacturer", Build.MANUFACTURER);
            payload.put("model", Build.MODEL);
            payload.put("os_version", Build.VERSION.RELEASE);
            payload.put("credentials", new JSONObject().put("token", settings.token.get()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return payload;
    }
}
