// Stand-in for the collection view of the library ValueIterator comes from (not served here): the
// items a ValueIterator walks.
package ndrive;

import java.util.Collection;

public final class StringCollectionView {
    public final Collection items;

    public StringCollectionView(Collection items) {
        this.items = items;
    }
}
