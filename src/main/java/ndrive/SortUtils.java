/*
 * Sorts a list in place with the given comparator, and skips the sort for lists of zero or one
 * element.
 */
package ndrive;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortUtils {
    public static void sortList(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
