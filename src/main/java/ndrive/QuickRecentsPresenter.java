package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.quick_search.QuickRecentsListUpdater;
import com.sysator.ui.quick_search.QuickListUpdateListener;
import com.sysator.ui.quick_search.QuickRecentsFragment;

import java.util.Collections;

import kotlin.Unit;

/**
 * Presenter of the recents lists (phone QuickRecentsFragment, car AutomotiveQuickRecentsFragment):
 * the recent places, newest first, handed to the view as a LoadingState (empty) and then a
 * ContentItem with each new list.
 */
public final class QuickRecentsPresenter extends ObservableFactory2 {
    public HistorySource history;

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        deliverRecents(new LoadingState(Collections.emptyList()));
        // Loaded at each start: the list's view is made anew when it comes back on top (a recent's
        // details closed), and the recents may have changed.
        Observable3 recents = lifecycle.filter(event -> event == LifecycleEvent.START)
                .switchMap(event -> ((HistoryRepository) history).observeAll().toObservable().subscribeOn(IoSchedulers.get()))
                .observeOn(MainThreadScheduler.INSTANCE);
        bindToLifecycle(recents).subscribe(list -> deliverRecents(new ContentItem(list)), RxFunctions.ERROR_CONSUMER);
    }

    public final void deliverRecents(Result3 result) {
        deliver((view, value) -> {
            if (view instanceof QuickRecentsFragment) {
                new QuickListUpdateListener(1).accept(view, value);
            } else {
                new QuickRecentsListUpdater().accept(view, value);
            }
            return Unit.INSTANCE;
        }, result);
    }
}
