/*
 * List that also exposes a header object, its item list and cache clearing.
 */
package ndrive;

import java.util.List;

public interface TypedList extends List {
    Object getHeader();

    List getItems();

    void clearCache();
}
