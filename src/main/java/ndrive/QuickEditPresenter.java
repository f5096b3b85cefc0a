package ndrive;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Presenter of a quick edit screen (favourites or recents to select and delete). The screen's
 * items (items(): a List of SearchResult2 each time it changes) go to the view
 * (QuickEditView.onItemsLoaded) as SelectableItems, marked selected when their id is in
 * selectedIds: a LoadingState first, then a ContentItem with the list. selectionSubject takes a
 * value each time the selection was cleared, and the list is read and handed again.
 */
public class QuickEditPresenter extends BaseViewModel {
    /** The screen's own set of selected ids, shared with it. */
    public Set selectedIds = new HashSet();
    /** Seeded with a mark (its values are not read) so the first list goes out before any clear. */
    public final StateSubject selectionSubject = StateSubject.create(Boolean.TRUE, true);
    public static final Function2 ITEMS_LOADED = (view, result) -> {
        ((QuickEditView) view).onItemsLoaded((Result3) result);
        return Unit.INSTANCE;
    };

    public Observable3 items() {
        return Observable3.empty();
    }

    @Override
    public void onCreate(Bundle state) {
        deliver(ITEMS_LOADED, new LoadingState(null));
        // Each clear (a delete done) reads the items afresh.
        Observable3 marked = selectionSubject.switchMap(ignored -> items()).map(items -> select((List) items));
        bindToLifecycle(marked.observeOn(MainThreadScheduler.INSTANCE))
                .subscribe(list -> deliver(ITEMS_LOADED, new ContentItem(list)), RxFunctions.ERROR_CONSUMER);
    }

    public final List select(List items) {
        ArrayList rows = new ArrayList(items.size());
        for (Object item : items) {
            rows.add(new SelectableItem(item, selectedIds.contains(((SearchResult2) item).id)));
        }
        return rows;
    }
}
