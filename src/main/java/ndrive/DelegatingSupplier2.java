/*
 * Supplier that asks its DelegateProvider for a fresh value on each get and returns it wrapped by
 * Task.wrap.
 */
package ndrive;

public final class DelegatingSupplier2 implements Supplier {

  public final Supplier supplier;

  public DelegatingSupplier2(DelegateProvider supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object get() {
    return Task.wrap(((DelegateProvider) this.supplier).provide());
  }
}
