package ndrive;

import java.util.Comparator;

/** Orders list entries; kind 7 orders locators by name, ignoring case. */
public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((LocatorData) first).name.compareToIgnoreCase(((LocatorData) second).name);
    }
}
