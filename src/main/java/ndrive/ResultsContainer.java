package ndrive;

import java.util.List;
import java.util.Map;

/**
 * What the store's lists are built from besides their sections: the promotion items (the lists'
 * second, SwitchTask kind 7) and the store's products by their id.
 */
public final class ResultsContainer {
    public final List items;
    public final Map itemsById;

    public ResultsContainer(List items, Map itemsById) {
        this.items = items;
        this.itemsById = itemsById;
    }
}
