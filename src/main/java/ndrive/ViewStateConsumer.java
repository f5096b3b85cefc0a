package ndrive;

import com.sysator.ui.quick_search.QuickListUpdateListener;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;

import kotlin.Unit;

/**
 * Hands each value to the presenter's view through QuickListUpdateListener of the same kind (2: the
 * quick search result list), now or once a view is attached.
 */
public final class ViewStateConsumer implements Acceptor {
    public final QuickSearchTextPresenter presenter;
    public final int kind;

    public ViewStateConsumer(QuickSearchTextPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        QuickListUpdateListener listener = new QuickListUpdateListener(kind);
        presenter.deliver((view, state) -> {
            listener.accept(view, state);
            return Unit.INSTANCE;
        }, value);
    }
}
