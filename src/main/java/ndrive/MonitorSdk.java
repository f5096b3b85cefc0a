/*
 * Runs wrong-way monitoring for one context. The constructor wires listeners, applies the
 * configured log level, and builds a config with a UTC date format. startMonitoring2 runs
 * diagnostics and, when none fail, registers three listeners and starts the location and motion
 * sources. notifyErrorAndStop reports an error on the executor and undoes that registration. Both
 * methods lock this object around the started flag, so a start and a stop never interleave. The
 * motion detector exists only when a push registration is supplied.
 */
package ndrive;

import android.content.Context;
import android.os.HandlerThread;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MonitorSdk {
	public static final WdwLogger logger = WdwLogger.INSTANCE;
	public static final String logTag = MonitorSdk.class.getSimpleName();
	public final MonitorConfig config;
	public final EventSink eventSink;
	public final ClientSession permissionManager;
	public final LocationHelper locationHelper;
	public MotionDetector motionDetector;
	public final LocationDiagnostics poller;
	/**
	 * Guarded by this object's lock; it is true from a successful startMonitoring2 until the next
	 * notifyErrorAndStop.
	 */
	public boolean started;
	/** The wrong-way events received and the state worked out from them; this monitor is told of changes. */
	public final WwdTracker tracker = new WwdTracker();
	/** The hot spot the current trip is in (LocationTracker sets it). */
	public final CurrentSpot currentSpot = new CurrentSpot();

	public final StubServiceAdapter callbacks;
	public final StubSdkStorage pendingEvents;
	public final ExecutorService executor;
	public final ClientListener firstListener;
	public final LocationListener secondListener;
	public final MotionListener thirdListener;

	public MonitorSdk(Context context, SdkConfig sdkConfig) {
		this.callbacks = new StubServiceAdapter(9);
		this.pendingEvents = new StubSdkStorage(8);
		this.executor = Executors.newCachedThreadPool();
		this.firstListener = new ClientListener(this);
		this.secondListener = new LocationListener(this);
		this.thirdListener = new MotionListener(this);
		this.poller = new LocationDiagnostics(context, sdkConfig);
		// The tracker reports changes through a DelegateHolder that wraps this monitor.
		this.tracker.listeners.add(new DelegateHolder(this));
		// A log level of 0 leaves the logger's current level unchanged.
		if (sdkConfig.logLevel != 0) {
			if (sdkConfig.logLevel != 0) {
				logger.getClass();
				// Translate the configured level into the logger's priority
				switch (LogLevels.indexOf(sdkConfig.logLevel)) {
					// Index 1 sets 6, index 3 sets 4, and any index past 3 falls back to 5.
					case 0:
						logger.level = 99;
						break;
					case 1:
						logger.level = 6;
						break;
					case 2:
						logger.level = 5;
						break;
					case 3:
						logger.level = 4;
						break;
					default:
						logger.level = 5;
						break;
				}
			} else {
				logger.level = 5;
			}
		}

		String apiKey = (String) sdkConfig.apiKey;
		MonitorConfig configData = new MonitorConfig();
		// Locale.US keeps the digits ASCII. The UTC zone set below makes every offset render as
		// +0000.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
		configData.dateFormat = dateFormat;
		configData.apiKey = apiKey;
		dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		this.config = configData;
		this.eventSink = (EventSink) sdkConfig.eventSink;
		this.permissionManager = new ClientSession(context, LogConfig.tags);
		this.locationHelper = new LocationHelper(context);
		PushRegistration pushRegistration = (PushRegistration) sdkConfig.pushRegistration;
		// Without a push registration, motionDetector stays null, and both start and stop check
		// for that.
		if (pushRegistration != null) {
			this.motionDetector = new MotionDetector(context, pushRegistration);
		}

	}

	public final void notifyErrorAndStop(SdkError error) {
		logger.error(MonitorSdk.logTag, "Notifying about error: " + error);
		// The error is handed to the executor before teardown, so its dispatch runs on a pool
		// thread, possibly while the stop below proceeds.
		executor.execute((Runnable) (new DispatchRunnable5(28, this, error, false)));
		logger.error(MonitorSdk.logTag, "SDK will be stopped.");
		// When startMonitoring2 reports diagnostics errors, started is still false, so this path
		// only logs the warning.
		synchronized (this) {
			if (started) {
				this.permissionManager.stopLocationUpdates();
				this.permissionManager.listeners.remove(firstListener);
				this.locationHelper.listenerRegistry.listeners.remove(secondListener);
				LocationHelper helper = this.locationHelper;
				LocationUpdateListener updateListener = helper.updateListener;
				// Each field is nulled after removal or quit, so a later stop skips work that is
				// already done.
				if (updateListener != null) {
					helper.locationManager.removeUpdates(updateListener);
					helper.updateListener = null;
				}
				HandlerThread handlerThread = helper.handlerThread;
				if (handlerThread != null) {
					handlerThread.quit();
					helper.handlerThread = null;
				}
				helper.state = 1;
				if (this.motionDetector != null) {
					if (this.motionDetector.running) {
						// The stop task runs on a new thread only while the detector reports
						// running; start uses the same task class with 0.
						new Thread(new MotionDetectorTask(this.motionDetector, 1)).start();
					}
					this.motionDetector.movementListeners.remove(thirdListener);
				}

				started = false;
			} else {
				logger.warn(MonitorSdk.logTag, "WDW-SDK is already stopped. Please call startMonitoring() first.");
			}

		}
	}

	public final synchronized void startMonitoring2() {
		int level = logger.level;
		if (!started) {
			this.poller.logSensorsAndNetwork();
			ArrayList errors = new ArrayList();
			errors.addAll(this.poller.getLocationErrors(this.motionDetector));
			// Any diagnostics error ends start before a single listener is registered, and started
			// stays false.
			if (!errors.isEmpty()) {
				for (SdkError error : (ArrayList<SdkError>) errors) {
					notifyErrorAndStop(error);
				}
				return;
			}

			// Each listener is added before its source starts, so the first updates reach this
			// monitor.
			this.permissionManager.listeners.add(firstListener);
			this.permissionManager.startLocationUpdates();
			this.locationHelper.listenerRegistry.listeners.add(secondListener);
			this.locationHelper.startUpdates(null, null);
			// Motion detection is optional and starts only if it is not already running.
			if (this.motionDetector != null) {
				this.motionDetector.movementListeners.add(thirdListener);
				if (!this.motionDetector.running) {
					new Thread(new MotionDetectorTask(this.motionDetector, 0)).start();
				}
			}

			started = true;
		} else {
			logger.warn(MonitorSdk.logTag, "WDW-SDK is already started. Please call stopMonitoring() first.");
		}

	}


}
