/*
 * Does deferred work for its owner: running it sets the owner's f to false and then calls the
 * owner's b.
 */
package ndrive;

public final class DeferredLoadRunnable implements Runnable {

    public final com.mopub.nativeads.o owner;

    public DeferredLoadRunnable(com.mopub.nativeads.o owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        com.mopub.nativeads.o owner = this.owner;
        owner.f = false;
        owner.b();
    }
}
