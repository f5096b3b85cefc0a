// Stand-in for the store's billing client (billing is not served here): it never connects or syncs
// its purchases, and nothing can be bought: every purchase ends unpaid, in its failure.
package ndrive;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

public final class StoreClient {
    public final boolean connected = false;
    public final boolean synced = false;

    /** Where the client's store calls run. */
    public final Scheduler getRunner() {
        return IoSchedulers.get();
    }

    /** Connects and syncs the purchases: the store is never reached. */
    public final boolean connect() {
        return false;
    }

    /** Buys the offer: the store is never reached, so it fails unpaid. */
    public final ChainedResult buy(ProductOffer offer) {
        return new ChainedResult(new ResultSource2(new IllegalStateException("Not purchased: no store connection"), 2), IdentityMapper.INSTANCE, 0);
    }
}
