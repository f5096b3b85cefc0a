/*
 * Abstract list base marked RandomAccess, which passes false to its parent constructor.
 */
package ndrive;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractBaseList implements ModifiableList, RandomAccess {
    protected RandomAccessList() {
        super(false);
    }
}
