/*
 * Fills the UTC offset and locale tag fields from the device clock and default locale, then
 * returns false.
 */
package ndrive;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfoCollector extends ServiceComponent {

   public long utcOffsetMinutes;

   public String localeTag;

   public AccountManager accountManager;

   public Boolean accountAvailable;

   public long lastUpdateTime;

   public DeviceInfoCollector(ServiceHost context) {
      super(context);
   }

   @Override
   public final boolean collectDeviceInfo() {
      Calendar cal = Calendar.getInstance();
      // Zone offset plus daylight offset in milliseconds, turned into minutes: 3,600,000 +
      // 3,600,000 ms gives 120.
      this.utcOffsetMinutes = TimeUnit.MINUTES.convert((long)(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)), TimeUnit.MILLISECONDS);
      Locale locale = Locale.getDefault();
      // Lowercase language and country joined by a hyphen, so en and GB give en-gb.
      this.localeTag = StringConcat.concat(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
      return false;
   }
}
