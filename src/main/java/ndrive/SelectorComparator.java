package ndrive;

import java.util.Comparator;

/**
 * Orders values by the first selector whose results differ (kind 0, the only one built): each
 * selector maps a value to a Comparable, compared with null first (BranchUtils.nullSafeCompare).
 */
public final class SelectorComparator implements Comparator {
    public final Invoker[] selectors;
    public final int kind;

    public SelectorComparator(Invoker[] selectors, int kind) {
        this.selectors = selectors;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        for (Invoker selector : selectors) {
            int result = BranchUtils.nullSafeCompare((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
