/*
 * get reads the holder's bundle field on every call, so it returns whatever bundle the holder has
 * at that moment.
 */
package ndrive;


public final class BundleSupplier implements Supplier {
    public final BundleHolder holder;

    public BundleSupplier(BundleHolder bundleHolder) {
        this.holder = bundleHolder;
    }

    @Override
    public final Object get() {
        return this.holder.bundle;
    }
}
