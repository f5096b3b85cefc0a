// Stand-in for the protobuf-lite runtime's base of its message lists under the name ProtoRecord gives
// it: an AbstractBaseList (ProtoLists extends it).
package ndrive;

public abstract class AbstractMessageList extends AbstractBaseList {
    protected AbstractMessageList(boolean isMutable) {
        super(isMutable);
    }
}
