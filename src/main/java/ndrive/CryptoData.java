/*
 * Holds a kind, marker and flags next to a byte array and compares by value: two instances are
 * equal when all three ints match and the arrays hold the same bytes.
 */
package ndrive;

import java.util.Arrays;

public final class CryptoData {
  public final int marker;
  public final int flags;
  public final int kind;
  public final byte[] bytes;

  public CryptoData(int kind, byte[] bytes, int marker, int flags) {
    this.kind = kind;
    // The array is kept by reference, so changing its contents later changes what equals and
    // hashCode return.
    this.bytes = bytes;
    this.marker = marker;
    this.flags = flags;
  }

  @Override
  public final boolean equals(Object other) {
    boolean same = true;
    boolean equal;
    if(this == other) {
      equal = same;
    } else if(other != null && other.getClass() == CryptoData.class) {
      CryptoData key = (CryptoData)other;
      if(this.kind == key.kind && this.marker == key.marker && this.flags == key.flags && Arrays.equals(this.bytes, key.bytes)) {
        equal = same;
      } else {
        equal = false;
      }
    } else {
      equal = false;
    }

    return equal;
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields equals compares, using array contents; e.g. kind 1, null bytes (hash
    // 0), marker 2, flags 3: 31, then (961+2)*31+3 = 29856.
    int hash = this.kind * 31 + Arrays.hashCode(this.bytes);
    return (hash * 31 + this.marker) * 31 + this.flags;
  }
}
