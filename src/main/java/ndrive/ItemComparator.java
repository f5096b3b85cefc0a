package ndrive;

import java.util.Comparator;

/**
 * Orders list items; kind tells the lists apart. Kind 8: favourites as their list shows them, home
 * first, then work, then the others by name (ignoring case).
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Favourite a = (Favourite) first;
        Favourite b = (Favourite) second;
        if (a.type != b.type) {
            return Integer.compare(a.type, b.type);
        }
        String nameA = a.getName() == null ? "" : a.getName();
        String nameB = b.getName() == null ? "" : b.getName();
        return nameA.compareToIgnoreCase(nameB);
    }
}
