/*
 * Holds one public, mutable list reference in items.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public List items;

    public ListHolder(ArrayList list) {
    }
}
