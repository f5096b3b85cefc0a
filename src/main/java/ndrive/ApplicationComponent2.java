package ndrive;

import android.os.Handler;
import android.os.Looper;

import com.sysator.common.services.startup.StartupFlowController;

/**
 * The boot service. Application reads the app-wide services from it; MainActivity starts it once
 * the splash is up. The engine boot (TaskRunner kind 2 over bootContext) runs on its own thread; a
 * failed step shows the startup error screen, success hands on to the startup flow (licence, EULA,
 * onboarding, then the map).
 */
public final class ApplicationComponent2 implements AppComponentHolder {
    public AppExecutor executor;
    public GlRenderer renderer;
    public AppContext2 featureConfig;
    public BatchComponent batchComponent;
    public Object branchHolder;
    public WebViewConfig webViewConfig;
    public BootContext bootContext;
    public ScreenNavigator navigator;
    public StartupFlowController startupFlowController;
    public Cor3MuxReader core;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The last boot's outcome; null until a boot ends. */
    public BootResult bootResult;
    public boolean booting;
    public boolean shuttingDown;
    /** The boot as UpdateChecker's update jobs wait for it. */
    public final UpdatesInteractor updatesInteractor = new UpdatesInteractor(this);

    /** Boots on the calling thread unless an earlier boot succeeded. */
    public final synchronized BootResult ensureInitialized() {
        if (bootResult == null || !bootResult.value) {
            try {
                bootContext.config.readStorageState();
                bootResult = (BootResult) new TaskRunner(bootContext, 2).call();
            } catch (Exception e) {
                executor.reportError(e, false);
                bootResult = new BootResult(BootError.FATAL_ERROR);
            }
        }
        return bootResult;
    }

    /** Boots in the background; a second call while a boot runs does nothing. */
    public final void start() {
        if (booting) {
            return;
        }
        booting = true;
        Thread thread = new Thread(() -> {
            BootResult result = ensureInitialized();
            mainHandler.post(() -> onBootEnded(result));
        }, "Boot");
        thread.start();
    }

    public final void onBootEnded(BootResult result) {
        booting = false;
        if (!result.value) {
            // RETRY on the error screen boots again (StartupFlowController.retry).
            startupFlowController.failedBoot = this;
            navigator.showStartupError();
        } else {
            startupFlowController.resume();
        }
    }

    /** The expansion files are in place: show the splash and boot. */
    public final void proceed() {
        navigator.showSplash(TransitionMode.ON_TOP);
        start();
    }

    public final boolean isShuttingDown() {
        return shuttingDown;
    }
}
