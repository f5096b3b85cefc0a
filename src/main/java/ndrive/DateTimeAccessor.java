/*
 * Temporal accessor that merges a date with a fallback temporal value and a fixed zone and
 * chronology. Date-based fields go to the date when one is present; every other field, and every
 * field when the date is null, goes to the fallback, with isSupported, getLong and range using the
 * same rule.
 */
package ndrive;

public final class DateTimeAccessor extends AbstractTemporalAccessor {
   public final DateBase primary;
   public final TemporalValue fallback;
   public final CalendarSystem chronology;
   public final ZoneRef zone;

   public DateTimeAccessor(LocalDateValue date, TemporalValue temporal, ZoneRef zone, CalendarSystem chronology) {
      super();
      this.primary = date;
      this.fallback = temporal;
      this.zone = zone;
      this.chronology = chronology;
   }

   @Override
   public final boolean isSupported(FieldKey field) {
      return this.primary != null && field.isDateBased() ? this.primary.isSupported(field) : this.fallback.isSupported(field);
   }

   @Override
   public final Object query(ValueQuery query) {
      if (query == QueryKeys.ZONE) {
         return this.zone;
      } else if (query == QueryKeys.CHRONOLOGY) {
         return this.chronology;
      } else {
         // Only DELEGATED is forwarded to the fallback; any other query runs against this accessor
         // and so sees the merged fields.
         return query == QueryKeys.DELEGATED ? this.fallback.query(query) : query.queryFrom(this);
      }
   }

   @Override
   public final long getLong(FieldKey field) {
      return this.primary != null && field.isDateBased() ? ((LocalDateValue) this.primary).getLong(field) : this.fallback.getLong(field);
   }

   @Override
   public final FieldRange range(FieldKey field) {
      return this.primary != null && field.isDateBased() ? this.primary.range(field) : this.fallback.range(field);
   }
}
