package ndrive;

import java.io.Serializable;
import java.util.List;

/**
 * What the car quick search keeps across recreation: the params and the result list they gave.
 */
public final class SavedSearchState implements Serializable {
    public final SearchParams params;
    public final List results;

    public SavedSearchState(SearchParams params, List results) {
        this.params = params;
        this.results = results;
    }
}
