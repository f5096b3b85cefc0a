/*
 * Holds a key and the two values found for it, and builds, without throwing, an
 * IllegalArgumentException. For key k with values 1 and 2, the message reads "Multiple entries
 * with same key: k=1 and k=2"; null parts print as null through String.valueOf.
 */
package ndrive;

public final class DuplicateKeyChecker {
   public final Object key;
   public final Object value1;
   public final Object value2;

   public DuplicateKeyChecker(Object key, Object value1, Object value2) {
      this.key = key;
      this.value1 = value1;
      this.value2 = value2;
   }

   public final IllegalArgumentException duplicateKeyError() {
      String keyText = String.valueOf(this.key);
      String firstValue = String.valueOf(this.value1);
      String keyTextAgain = String.valueOf(this.key);
      String secondValue = String.valueOf(this.value2);
      return new IllegalArgumentException(EnumUtil.appendAll(FragmentTransactions.builderOf("Multiple entries with same key: ", keyText, "=", firstValue, " and "), keyTextAgain, "=", secondValue));
   }
}
