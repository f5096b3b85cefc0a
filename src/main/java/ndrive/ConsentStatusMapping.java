/*
 * Table from ConsentStatus ordinals to case numbers: EXPLICIT_YES maps to 1, EXPLICIT_NO to 2, and
 * every other status stays 0. NoSuchFieldError is swallowed, so a missing constant keeps its slot
 * at 0.
 */
package ndrive;

import com.mopub.common.privacy.ConsentStatus;

public abstract class ConsentStatusMapping {
  public static final int[] $SwitchMap$com$mopub$common$privacy$ConsentStatus = new int[ConsentStatus.values().length];

  static {
    try {
      $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_YES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$mopub$common$privacy$ConsentStatus[ConsentStatus.EXPLICIT_NO.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
