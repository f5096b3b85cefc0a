/*
 * Registers and removes a device token with a push registry over HTTP, using Basic authentication
 * built from the registration's username and password. registerDevice POSTs a JSON description of
 * the device and requires status 200. deregisterDevice sends DELETE for the token and requires
 * status 204. Both methods throw IOException on any other status, and each closes its streams and
 * disconnects whether the call succeeds or fails.
 */
package ndrive;

import android.os.Build;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushRegistrar {
    public static final WdwLogger logger = WdwLogger.INSTANCE;
    public static final String TAG = PushRegistrar.class.getSimpleName();

    /**
     * Joins username and password with a colon, encodes them as UTF-8, and Base64-encodes the
     * bytes without line breaks, which a header value needs; for example, "u" and "p" give "Basic
     * dTpw".
     */
    public static String basicAuthHeader(String username, String password) {
        return "Basic " + Base64.encodeToString(FragmentTransactions.concat(username, ":", password).getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    public static void registerDevice(String deviceToken, PushRegistration pushRegistration) throws IOException, JSONException {
        BufferedWriter writer = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        try {
            try {
                // The alias is always sent as an empty string, and the OS version comes from
                // Build.VERSION.RELEASE.
                JSONObject json = new JSONObject();
                json.put("deviceType", "ANDROID");
                json.put("deviceToken", deviceToken);
                json.put("alias", "");
                json.put("operatingSystem", "android");
                json.put("osVersion", Build.VERSION.RELEASE);
                if (logger.level <= 4) {
                    json.toString();
                }
                connection = (HttpURLConnection) new URL(pushRegistration.endpoint.toString() + "/rest/registry/device").openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept", "application/json");
                connection.setRequestProperty("Authorization", basicAuthHeader(pushRegistration.username, pushRegistration.password));
                connection.setRequestMethod("POST");
                // Only a connect timeout of 30 seconds is set; no read timeout is configured.
                connection.setConnectTimeout(30000);
                connection.connect();
                // The body is written after connect, and reading the response code afterwards
                // completes the request.
                outputStream = connection.getOutputStream();
                writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(json.toString());
                writer.flush();
                if (logger.level <= 4) {
                    connection.getResponseCode();
                }
                // Any status other than 200, including other 2xx codes, becomes an IOException
                // with no message.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException();
                }
            } catch (JSONException | IOException e) {
                logger.error(TAG, "Push registration error", e);
                throw e;
            }
        } catch (Throwable th) {
            if (writer != null) {
                writer.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            if (connection != null) {
                try {
                    connection.getInputStream().close();
                } catch (IOException ignored) {
                }
                connection.disconnect();
            }
            throw th;
        }
        // On success, the response input stream is closed before disconnect; an IOException here
        // reaches the caller.
        writer.close();
        if (outputStream != null) {
            outputStream.close();
        }
        connection.getInputStream().close();
        connection.disconnect();
    }

    public static void deregisterDevice(String deviceToken, PushRegistration pushRegistration) throws IOException {
        HttpURLConnection connection = null;
        try {
            // The token is appended to the path as given, without URL encoding.
            connection = (HttpURLConnection) new URL(pushRegistration.endpoint.toString() + "/rest/registry/device/" + deviceToken).openConnection();
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Authorization", basicAuthHeader(pushRegistration.username, pushRegistration.password));
            connection.setRequestMethod("DELETE");
            connection.setConnectTimeout(30000);
            connection.connect();
            int responseCode = connection.getResponseCode();
            WdwLogger wdwLogger = logger;
            int level = wdwLogger.level;
            // Only 204 counts as success; any other code is logged and thrown with the code in the
            // message.
            if (responseCode != 204) {
                wdwLogger.error(TAG, "Device deregistration failed: " + responseCode);
                throw new IOException("Response code: " + responseCode);
            }
            if (level <= 4) {
                connection.getResponseCode();
                connection.getResponseMessage();
            }
        } finally {
            if (connection != null) {
                try {
                    connection.getInputStream().close();
                } catch (IOException ignored) {
                }
                connection.disconnect();
            }
        }
    }
}
