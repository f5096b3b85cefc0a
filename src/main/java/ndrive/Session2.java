package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The map's session: the listeners of its pin cache, and the engine results the current search
 * put on it (items, which id lookups read); reset drops them when a search ends.
 */
public final class Session2 {
    public final MapPresenter presenter;
    public final Set listeners = new LinkedHashSet();
    public final List items = new ArrayList();

    public Session2(MapPresenter presenter) {
        this.presenter = presenter;
    }

    public final synchronized void reset() {
        this.items.clear();
    }
}
