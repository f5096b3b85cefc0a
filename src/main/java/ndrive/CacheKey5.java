package ndrive;

import java.util.Arrays;

public final class CacheKey5 {
  public final int marker;
  public final int flags;
  public final int kind;
  public final byte[] bytes;

  public CacheKey5(int kind, byte[] bytes, int marker, int flags) {
    this.kind = kind;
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
    } else if(other != null && other.getClass() == CacheKey5.class) {
      CacheKey5 key = (CacheKey5)other;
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
    // Combines all four fields, using the array's content hash, so keys that are equal always hash
    // alike.
    int hash = this.kind * 31 + Arrays.hashCode(this.bytes);
    return (hash * 31 + this.marker) * 31 + this.flags;
  }
}
