/*
 * Checks for app updates through the application component's updates interactor and reports the
 * outcome as an Observable3. checkForUpdates filters and maps the interactor's result and turns
 * errors into a fallback value. Both public variants first emit false at once when the network
 * monitor reports offline. Otherwise they run the check on the IO scheduler and hand each result
 * to an UpdateResultHandler. The per-package variant also maps the result against the given
 * package names before the handler sees it.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkManager;

import java.util.List;

public final class UpdateChecker {
    public final ServiceHolder2 logger;
    public final Logger4 config;
    public final Context context;
    public final AppComponentHolder updateSource;
    public final WorkManager workScheduler;
    public final LicenseSettings preferences;
    public final NetworkMonitor featureFlags;
    public final NotificationHelper notificationHelper;
    public final NetworkState networkState;
    public final NotificationManager notificationManager;
    public final NotificationFactory updateNotifier;
    public BootSequence bootSequence;
    public Logger4 taskCleaner;
    /** The store's catalog, whose cached catalog the boot check reads (TaskDispatcher2). */
    public CatalogRepository storage;
    /** The update and licence work of the jobs and the receiver runs on the IO scheduler. */
    public final CH0.Transformer singleTransformer = single -> single.subscribeOn(IoSchedulers.get());

    public UpdateChecker(
            Context context,
            AppComponentHolder appComponentHolder,
            WorkManager workScheduler,
            LicenseSettings preferences,
            NetworkMonitor featureFlags,
            NotificationHelper notificationHelper,
            NetworkState networkState,
            NotificationManager notificationManager,
            NotificationFactory updateNotifier) {
        // The builder has enabled cleared before build, so the Logger4 stored in config starts
        // switched off.
        LoggerBuilder builder = LoggerFactory.create(this);
        builder.enabled = false;
        this.config = builder.build();
        this.logger = new ServiceHolder2("UpdatesService");
        this.context = context;
        this.updateSource = appComponentHolder;
        this.workScheduler = workScheduler;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        this.notificationHelper = notificationHelper;
        this.networkState = networkState;
        this.notificationManager = notificationManager;
        this.updateNotifier = updateNotifier;
    }

    public final Observable3 checkForUpdates() {
        ApplicationComponent2 component = (ApplicationComponent2) this.updateSource;
        // The component must be initialized before its updatesInteractor field is read.
        component.ensureInitialized();
        Observable3 updates = component.updatesInteractor.checkForUpdates()
                .toObservable()
                .filter(new SwitchFunction2(14))
                .map(new TaskDispatcher2(this, 26));
        // Errors are logged and reported as "no update available"
        return ((Observable3) LogConfig.withErrorFallback("Error checking for updates", new DemoSimulationStream(false), false, false)
                .apply(updates));
    }

    public final Observable3 checkForUpdatesIfEnabled() {
        // When offline, no request is made and the stream emits false immediately.
        if (!this.featureFlags.isOnline()) {
            return Observable3.just(false);
        }
        // Subscription moves to the IO scheduler, and UpdateResultHandler case 2 receives each
        // emitted result.
        return checkForUpdates()
                .subscribeOn(IoSchedulers.get())
                .doOnNext(new UpdateResultHandler(this, 2));
    }

    public final Observable3 checkForUpdatesFor(List pkgNames) {
        if (!this.featureFlags.isOnline()) {
            return Observable3.just(false);
        }
        // Works like the general check, but the result is first transformed against pkgNames and
        // then by SwitchFunction2 case 4, and the handler runs with case 1.
        return checkForUpdates()
                .map(new MultiCaseAdapter(this, 17, pkgNames)::transformResult)
                .map(new SwitchFunction2(4))
                .subscribeOn(IoSchedulers.get())
                .doOnNext(new UpdateResultHandler(this, 1));
    }
}
