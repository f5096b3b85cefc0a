package ndrive;

import android.os.Handler;

/**
 * The app's API address and its debug log uploader (one class for its three uses): baseUrl is the
 * API's base address (RemoteSettingsTask shows it); the log files written to logDirectory are sent
 * to serverUrl, keeping at most maxFiles (uploadRunnable runs one pass, DispatchTask5 kind 13).
 * init() starts the first pass, update() runs one now, a pass that finds the network down or an
 * upload failing is rescheduled.
 */
public final class ApiConfig {
    /** The first commit names no interval for a rescheduled pass: one minute. */
    public static final long RETRY_DELAY_MS = 60000L;
    /** Set from the app's settings; empty until then. */
    public static String baseUrl = "";

    public final Handler handler;
    public final String logDirectory;
    public final String serverUrl;
    public final int maxFiles;
    public final ServiceHolder services;
    public final NetworkMonitor network;
    public final MetadataSnapshot session;
    public final Logger4 logger;
    public final Runnable uploadRunnable;

    public ApiConfig(Handler handler, String logDirectory, String serverUrl, int maxFiles, ServiceHolder services,
                     NetworkMonitor network, MetadataSnapshot session, Logger4 logger) {
        this.handler = handler;
        this.logDirectory = logDirectory;
        this.serverUrl = serverUrl;
        this.maxFiles = maxFiles;
        this.services = services;
        this.network = network;
        this.session = session;
        this.logger = logger;
        this.uploadRunnable = () -> new DispatchTask5(this, 13).invoke();
    }

    public final void init() {
        handler.post(uploadRunnable);
    }

    public final void update() {
        handler.removeCallbacks(uploadRunnable);
        handler.post(uploadRunnable);
    }

    public final void reschedule() {
        handler.removeCallbacks(uploadRunnable);
        handler.postDelayed(uploadRunnable, RETRY_DELAY_MS);
    }
}
