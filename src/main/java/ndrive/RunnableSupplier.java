/*
 * Supplier that returns the Runnable its FragmentConfig holds at the moment get is called.
 */
package ndrive;

public final class RunnableSupplier implements Supplier {

  public final FragmentConfig holder;

  public RunnableSupplier(FragmentConfig holder) {
    this.holder = holder;
  }

  @Override
  public final Object get() {
    return (Runnable) holder.runnable;
  }
}
