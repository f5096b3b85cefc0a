/*
 * Chronology in which every fourth year is a leap year and there is no year zero, cached per time
 * zone and per minimum days in the first week. getInstance builds the UTC instance first and
 * derives any other zone from it through ChronologyBase.getZonedInstance.
 */
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class WeekBasedChronology extends BasicChronology {
   /**
    * Maps each zone to an array of seven slots, one per allowed minDaysInFirstWeek from 1 to 7.
    */
   public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public static final WeekBasedChronology defaultInstance = getInstance(TimeZoneBase.UTC, 4);

   public static WeekBasedChronology getInstance(TimeZoneBase zone, int minDaysInFirstWeek) {
      if (zone == null) {
         zone = TimeZoneBase.getDefault();
      }

      WeekBasedChronology[] chronologies = (WeekBasedChronology[]) cache.get(zone);
      if (chronologies == null) {
         chronologies = new WeekBasedChronology[7];
         // If another thread stored an array first, putIfAbsent returns it and that array is used,
         // so every caller shares one array per zone.
         WeekBasedChronology[] existing = (WeekBasedChronology[]) cache.putIfAbsent(zone, chronologies);
         if (existing != null) {
            chronologies = existing;
         }
      }

      int index = minDaysInFirstWeek - 1;
      WeekBasedChronology chronology;
      // Values outside 1 to 7 index past the array; for example 0 gives index -1 and becomes an
      // IllegalArgumentException.
      try {
         chronology = chronologies[index];
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new IllegalArgumentException(FragmentUtils.concatInt(minDaysInFirstWeek, "Invalid min days in first week: "));
      }

      if (chronology == null) {
         synchronized (chronologies) {
            // Re-read under the array's lock so two threads cannot both build the instance for
            // this slot.
            chronology = chronologies[index];
            if (chronology == null) {
               if (zone == TimeZoneBase.UTC) {
                  chronology = new WeekBasedChronology(null, minDaysInFirstWeek);
               } else {
                  WeekBasedChronology utcChronology = getInstance(TimeZoneBase.UTC, minDaysInFirstWeek);
                  chronology = new WeekBasedChronology(ChronologyBase.getZonedInstance(utcChronology, zone), minDaysInFirstWeek);
               }

               chronologies[index] = chronology;
            }
         }
      }

      return chronology;
   }

   @Override
   public final TimeUnit2 withUtc() {
      return defaultInstance;
   }

   @Override
   public final TimeUnit2 withZone(TimeZoneBase zone) {
      if (zone == null) {
         zone = TimeZoneBase.getDefault();
      }

      if (zone == this.getZone()) {
         return this;
      }

      // A changed zone always yields the instance with 4 minimum days, whatever this one's
      // setting.
      return getInstance(zone, 4);
   }

   @Override
   public final void assemble(FieldAssembler fields) {
      // Only when parameter is null are the fields assembled here, with the year and month fields
      // wrapped in BoundedDateTimeField.
      if (this.parameter == null) {
         super.assemble(fields);
         fields.yearField = new BoundedDateTimeField(fields.yearField, 0);
         fields.monthField = new BoundedDateTimeField(fields.monthField, 0);
      }
   }

   @Override
   public final long getYearStartMillis(int year) {
      // Example: 1972 gives relativeYear 4 and leapYears 1, since 1972 is a leap year; 1969 gives
      // relativeYear 1 and leapYears 0 + 1 = 1 because it is not; years up to 1968 count leaps as
      // (year - 1965) >> 2.
      int relativeYear = year - 1968;
      int leapYears;
      if (relativeYear <= 0) {
         leapYears = (year - 1965) >> 2;
      } else {
         leapYears = relativeYear >> 2;
         if (!this.isLeapYear(year)) {
            leapYears += 1;
         }
      }

      return (relativeYear * 365L + leapYears) * 86400000L - 62035200000L;
   }

   @Override
   public final long getApproximateMillisPerSpan() {
      return 31083663600000L;
   }

   @Override
   public final long getApproximateMillisPerMonth() {
      return 2629800000L;
   }

   @Override
   public final long getAverageMillisPerYear() {
      return 31557600000L;
   }

   @Override
   public final long getAverageMillisPerHalfYear() {
      return 15778800000L;
   }

   @Override
   public final long getDateMillis(int year, int month, int day) {
      // There is no year zero; negative years are shifted up by one.
      if (year <= 0) {
         // Example: year -1 is passed on as 0 and year -44 as -43.
         if (year == 0) {
            throw new FieldValueException(DateTimeFieldType.YEAR, Integer.valueOf(year), null, null);
         }

         ++year;
      }

      return super.getDateMillis(year, month, day);
   }

   @Override
   public final int getMaximumYear() {
      return 292272992;
   }

   @Override
   public final int getMinimumYear() {
      return -292269054;
   }

   @Override
   public final boolean isLeapYear(int year) {
      return (year & 3) == 0;
   }

   public WeekBasedChronology(ChronologyBase base, int minDaysInFirstWeek) {
      super(base, minDaysInFirstWeek);
   }
}
