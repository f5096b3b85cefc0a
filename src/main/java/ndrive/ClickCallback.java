package ndrive;

import com.sysator.automotive.ui.nearby.AutomotiveDiscoverFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.MapPoisSettingsFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.ui.details.DetailsFragment;

import java.util.List;

/**
 * A callback of a screen or service, picked by kind. Kinds 8, 13, 26 and 29 only carry their
 * target to the code that reads it (the touch frame, the volume row, the discover row, the
 * activation task).
 */
public final class ClickCallback implements Callable2, ProgressListener, Acceptor, EmitterSource, Runnable, Handler2 {
    public final Object target;
    public final int kind;

    public ClickCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 2: the discover screen's presenter, for the place the screen was opened with. Kind 9:
     * the settings screen's list adapter, which its subclasses set after the divider is made.
     */
    @Override
    public final Object call() {
        if (kind == 9) {
            return ((AutomotiveSettingsFragment) target).adapter;
        }
        return new DiscoverPresenter(((AutomotiveDiscoverFragment) target).searchResult);
    }

    @Override
    public final void onProgress(float percent) {
        switch (kind) {
            case 11:
                AutomotiveUpdatesFragment.applyErrorViewPercentage((AutomotiveUpdatesFragment) target, percent);
                break;
            case 25:
                ((DetailsFragment) target).onMaximizedPercentageChanged(percent);
                break;
        }
    }

    /** Kind 12: the POI categories the settings screen gets, each made a row whose switch is kept in the stored list. */
    @Override
    public final void accept(Object obj) {
        List rows = (List) obj;
        for (int i = 0; i < rows.size(); i++) {
            CategoryResult category = (CategoryResult) rows.get(i);
            CategorySettingToggle toggle = new CategorySettingToggle((MapPoisSettingsFragment) target, category);
            rows.set(i, new ToggleEntry(category.name, null, true, new ConfigSource(Boolean.valueOf(toggle.getValue())), (button, checked) -> toggle.onChanged(checked), null));
        }
    }

    /** Kind 17: the tracker the connection reports through, as the single value. */
    @Override
    public final void attach(EmitterCallback emitter) {
        emitter.onSuccess(target);
    }

    /** Kind 18: from the start-up worker on, uncaught errors are reported as fatal before the app stops. */
    @Override
    public final void run() {
        final AppExecutor executor = (AppExecutor) target;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                executor.reportError(error, true);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    /** Kind 22: once the fetched configs are stored, the chain ends with the fetch response. */
    @Override
    public final Object continueWith(PendingTask task) {
        return PendingTasks.forResult(target);
    }
}
