// Stand-in for the lock type of the library ReferenceCache comes from (not served here): an object to
// synchronize on, tagged with the kind it is built with.
package ndrive;

public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }
}
