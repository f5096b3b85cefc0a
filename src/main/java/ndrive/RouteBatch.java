package ndrive;

import java.util.List;

/** The routes of one proxy (or the postponed ones), tried in order from nextIndex. */
public final class RouteBatch {
    public final List routes;
    public int nextIndex;

    public RouteBatch(List routes) {
        this.routes = routes;
    }

    public final boolean hasNext() {
        return nextIndex < routes.size();
    }
}
