package ndrive;

import java.util.List;
import java.util.NoSuchElementException;

/** Picks the signpost with the id out of a list of signposts; with none, the load fails. */
public final class IdFilter implements Invoker {
    public final String id;
    public final int kind;

    public IdFilter(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        for (Object item : (List) value) {
            if (id.equals(((SignpostData) item).id)) {
                return item;
            }
        }
        throw new NoSuchElementException("No signpost " + id);
    }
}
