/*
 * Abstract list base marked RandomAccess, passing false to its GV1 superclass.
 */
package ndrive;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends GV1 implements RandomAccess, MW1 {
    protected ImmutableRandomAccessList() {
        super(false);
    }
}
