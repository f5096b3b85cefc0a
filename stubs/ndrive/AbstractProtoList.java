// Stand-in for the protobuf-lite runtime's base of its primitive lists under the name LongArrayList
// gives it: an AbstractBaseList whose mutators first check that it is still mutable.
package ndrive;

public abstract class AbstractProtoList extends AbstractBaseList {
    protected AbstractProtoList(boolean isMutable) {
        super(isMutable);
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
