package ndrive;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * System service look-ups of the location and network code.
 */
public final class HandlerHelper {
    /** The ads graphs' handler provider (ComponentGraph); what it gives is told nowhere. */
    public static final Supplier instance = new UntoldProvider("HandlerHelper.instance");

    /** The ads graph's main-thread handler provider (AdsSdkComponent): a handler on the main looper. */
    public static final Supplier mainHandler = () -> new android.os.Handler(android.os.Looper.getMainLooper());


    /**
     * The certificate chains of the APK's signers, read from its JAR signature: the manifest entry
     * is read in full so the signature is checked. An APK without signers throws ConfigException2.
     */
    public static java.security.cert.X509Certificate[][] getSigningCertificates(String apkPath)
            throws ConfigException2, java.io.IOException {
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(apkPath, true)) {
            java.util.jar.JarEntry manifest = jar.getJarEntry("AndroidManifest.xml");
            if (manifest == null) {
                throw new java.io.IOException("No AndroidManifest.xml in " + apkPath);
            }
            byte[] buffer = new byte[8192];
            try (java.io.InputStream in = jar.getInputStream(manifest)) {
                while (in.read(buffer) != -1) {
                    // reading to the end verifies the entry against the signature
                }
            }
            java.security.CodeSigner[] signers = manifest.getCodeSigners();
            if (signers == null || signers.length == 0) {
                throw new ConfigException2("Package is not signed");
            }
            java.security.cert.X509Certificate[][] result = new java.security.cert.X509Certificate[signers.length][];
            for (int i = 0; i < signers.length; i++) {
                result[i] = signers[i].getSignerCertPath().getCertificates().toArray(new java.security.cert.X509Certificate[0]);
            }
            return result;
        }
    }
    private HandlerHelper() {
    }

    /**
     * Calls the page's script function of that name in the web view with the string arguments, on
     * the web view's thread; nothing happens without a web view.
     */
    public static void invoke(android.webkit.WebView webView, String function, String... arguments) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            call.append(org.json.JSONObject.quote(arguments[i]));
        }
        String script = call.append(')').toString();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }

    /** When the Wi-Fi access point was last seen, in wall-clock milliseconds (its timestamp counts microseconds since boot). */
    public static long timestampMillis(android.net.wifi.ScanResult result) {
        return System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime() + result.timestamp / 1000L;
    }

    /** The Wi-Fi manager, or null where the device has none. */
    public static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Cancels continuation where it can be cancelled (a CancellableContinuation, which then
     * ignores a later resume); any other continuation is left as it is.
     */
    public static void cancel(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof kotlinx.coroutines.CancellableContinuation) {
            ((kotlinx.coroutines.CancellableContinuation) continuation).cancel(null);
        }
    }

    /** Hands element to a channel's undelivered-element handler: ElementCallbacks.callCatching. */
    public static ExceptionWithCode invokeCatching(Invoker handler, Object element, ExceptionWithCode failure) {
        return ElementCallbacks.callCatching(handler, element, failure);
    }
}
