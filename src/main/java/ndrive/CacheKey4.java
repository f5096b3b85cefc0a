/*
 * Key of three strings and a flag. Two keys are equal only when all four fields match, and the
 * hash folds all four fields together.
 */
package ndrive;

public final class CacheKey4 {

  public final boolean enabled;

  public final String first;

  public final String second;

  public final String third;

  public CacheKey4(String first, String second, boolean enabled, String third) {
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CacheKey4)) {
      return false;
    } else {
      CacheKey4 cacheKey4 = (CacheKey4) o;
      // The boolean is checked before any string, and the first mismatch ends the comparison.
      if (enabled != cacheKey4.enabled) {
        return false;
      } else if (!StringUtils2.areEqual(first, cacheKey4.first)) {
        return false;
      } else if (!StringUtils2.areEqual(second, cacheKey4.second)) {
        return false;
      } else {
        return StringUtils2.areEqual(third, cacheKey4.third);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The flag seeds the hash as 1 or 0 and is multiplied by 31 before first is folded in. Third's
    // own hash is added last. Example: enabled true starts at 1, so hashAppend receives 31.
    int result = enabled ? 1 : 0;
    result = ActionBarController.hashAppend(result * 31, first);
    result = ActionBarController.hashAppend(result, second);
    return third.hashCode() + result;
  }
}
