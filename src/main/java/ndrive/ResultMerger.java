package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * The accumulator of a streamed engine search (scan): folds each batch of result commands into the
 * running result list and gives a new list. An add appends its result, a delete drops the entries
 * with that id, an update re-ranks the entries with that id. A seed that is not a list counts as the
 * empty list. kind tells the searches apart (14, 16, 17, 18, 20); they all fold the same way.
 */
public final class ResultMerger implements Mapper {
    public final int arity;
    public final int kind;

    public ResultMerger(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object combine(Object first, Object second) {
        ArrayList results = first instanceof List ? new ArrayList((List) first) : new ArrayList();
        for (Object entry : (List) second) {
            Event event = (Event) entry;
            if (event instanceof AddCommand) {
                results.add(((AddCommand) event).value);
            } else if (event instanceof DeleteCommand) {
                for (int i = results.size() - 1; i >= 0; i--) {
                    if (event.key.equals(((SearchResult) results.get(i)).getId())) {
                        results.remove(i);
                    }
                }
            } else if (event instanceof UpdateCommand) {
                for (int i = 0; i < results.size(); i++) {
                    SearchResult result = (SearchResult) results.get(i);
                    if (event.key.equals(result.getId())) {
                        results.set(i, result.update(((UpdateCommand) event).value));
                    }
                }
            }
        }
        return results;
    }
}
