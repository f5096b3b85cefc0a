package ndrive;

import java.util.List;

/**
 * A list that can't change (ImmutableListBase), as ArrayBuilder's build hands it out.
 */
public interface ImmutableList extends List {
}
