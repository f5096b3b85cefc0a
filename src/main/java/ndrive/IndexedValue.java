/*
 * Holds one int value, fixed at construction.
 */
package ndrive;

public final class IndexedValue {
    public final int value;

    public IndexedValue(int value, int index) {
      this.value = value;
   }
}
