// Stand-in for the Google Mobile Ads SDK's graph provider that is bound after it is made: it hands
// on what its delegate gives.
package ndrive;

public class DelegateProvider implements Supplier {
    public Supplier delegate;

    @Override
    public Object get() {
        return delegate.get();
    }

    /** What the delegate gives (DelegatingSupplier2). */
    public Object provide() {
        return delegate.get();
    }
}
