/*
 * Wraps a list so that two holders are equal when ListUtils.areEqual finds their lists equal. The
 * hash is the list's own hashCode.
 */
package ndrive;

import java.util.List;

public final class ListHolder2 {

    public final List items;

    public ListHolder2(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ListHolder2) {
                ListHolder2 holder = (ListHolder2) other;
                if (ListUtils.areEqual(this.items, holder.items)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
