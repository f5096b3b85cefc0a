// The Google Mobile Ads SDK's graph provider under the name BundleSupplier2 gives it: a Supplier.
package ndrive;

public interface ObjectSupplier extends Supplier {
}
