package ndrive;

import java.util.List;

/** Loads the details of places: the rest of a list after a first place, or a list of items. */
public interface DetailsLoader {
    Object loadDetails(List rest, SearchResult2 first);

    Object load(List items, Object extra);
}
