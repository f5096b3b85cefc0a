/*
 * Base for date-time fields that forward several calls unchanged to a wrapped field, leaving
 * subclasses to supply the rest.
 */
package ndrive;

public abstract class DelegatedField extends BaseDateTimeField {
   public final DateTimeField wrappedField;

   public DelegatedField(DateTimeField field, DateTimeFieldType type) {
      super(type);
      // Both checks run before assignment, so an instance always holds a non-null field for which
      // t() returned true; a failed check throws IllegalArgumentException here instead of a later
      // NullPointerException.
      if (field == null) {
         throw new IllegalArgumentException("The field must not be null");
      } else if (!field.t()) {
         throw new IllegalArgumentException("The field must be supported");
      } else {
         this.wrappedField = field;
      }
   }

   @Override
   public DurationField j() {
      return this.wrappedField.j();
   }

   @Override
   public int m() {
      return this.wrappedField.m();
   }

   @Override
   public DurationField p() {
      return this.wrappedField.p();
   }

   @Override
   public final boolean s() {
      return this.wrappedField.s();
   }

   @Override
   public long x(int value, long instant) {
      return this.wrappedField.x(value, instant);
   }

   @Override
   public int o() {
      return this.wrappedField.o();
   }
}
