// Stand-in for the protobuf runtime's base of its message lists: a list that is mutable until it is
// made immutable.
package ndrive;

import java.util.AbstractList;

public abstract class AbstractBaseList extends AbstractList {
    public boolean isMutable;

    protected AbstractBaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
