/*
 * Abstract source that exposes its items both as a list and as a count.
 */
package ndrive;

import java.util.List;

public abstract class ItemSource {
    public abstract List getItems();

    public abstract int getCount();
}
