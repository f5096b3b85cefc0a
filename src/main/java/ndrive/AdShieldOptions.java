/*
 * Immutable value holding a client version string and two flags; equality, hashing and text form
 * are all built from these three fields.
 */
package ndrive;

public final class AdShieldOptions {
  public final String clientVersion;
  public final boolean shouldGetAdvertisingId;
  public final boolean isGooglePlayServicesAvailable;

  public AdShieldOptions(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
    this.clientVersion = clientVersion;
    this.shouldGetAdvertisingId = shouldGetAdvertisingId;
    this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof AdShieldOptions) {
      AdShieldOptions adShieldOptions = (AdShieldOptions) obj;
      // clientVersion must not be null, since both equals and hashCode call methods on it
      // directly.
      if (this.clientVersion.equals(adShieldOptions.clientVersion) && this.shouldGetAdvertisingId == adShieldOptions.shouldGetAdvertisingId && this.isGooglePlayServicesAvailable == adShieldOptions.isGooglePlayServicesAvailable) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in turn by XOR with the running value and then multiplied by 1000003.
    // The booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    return ((this.clientVersion.hashCode() ^ 1000003) * 1000003 ^ (this.shouldGetAdvertisingId ? 1231 : 1237)) * 1000003 ^ (this.isGooglePlayServicesAvailable ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "AdShield2Options{clientVersion=" + this.clientVersion + ", shouldGetAdvertisingId=" + this.shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + this.isGooglePlayServicesAvailable + "}";
  }
}
