/*
 * Wraps a single non-null Boolean, Number or String and converts it on demand: the typed getters
 * read a Number directly and otherwise parse the string form. Equality and hashing treat integral
 * numbers as long values and other numbers as doubles, so numbers boxed as different types can
 * still compare equal.
 */
package ndrive;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a JSON primitive value.
 *
 * <p>A primitive value is either a String, a Number or a Boolean.
 */
public final class JsonPrimitive extends JsonElement
{
  /**
   * Set only by the constructors, each of which rejects null, so it always holds a Boolean, Number
   * or String.
   */
  public final Serializable value;

  public JsonPrimitive(Boolean bool)
  {
      Objects.requireNonNull(bool);
    this.value = bool;
  }

  public JsonPrimitive(final Number number)
  {
      Objects.requireNonNull(number);
    this.value = number;
  }

  public JsonPrimitive(final String string)
  {
      Objects.requireNonNull(string);
    this.value = string;
  }

  @Override
  public final boolean getAsBoolean()
  {
      if (this.value instanceof Boolean) {
          return (boolean)this.value;
      }
    // Any non-Boolean value goes through its string form, where only "true" in any letter case
    // gives true, so the number 1 gives false.
    return Boolean.parseBoolean(this.getAsString());
  }

  @Override
  public final double getAsDouble()
  {
    // A string that is not numeric throws NumberFormatException here, as it does in the other
    // numeric getters.
    return this.value instanceof Number ? this.getAsNumber().doubleValue() :
      Double.parseDouble(this.getAsString());
  }

  @Override
  public final float getAsFloat()
  {
    return this.value instanceof Number ? this.getAsNumber().floatValue() :
      Float.parseFloat(this.getAsString());
  }

  @Override
  public final int getAsInt()
  {
    // A Number is truncated, so 3.7 gives 3, but the string "3.7" fails Integer.parseInt and
    // throws.
    return this.value instanceof Number ? this.getAsNumber().intValue() :
      Integer.parseInt(this.getAsString());
  }

  @Override
  public final boolean equals(final Object obj) {
      if (this == obj) {
          return true;
      }
      if (obj == null || JsonPrimitive.class != obj.getClass()) {
          return false;
      }
      final JsonPrimitive jsonPrimitive = (JsonPrimitive)obj;
      if (this.value == null) {
          return jsonPrimitive.value == null;
      }
      // Integral types compare as longs, so Integer 5 equals Long 5.
      if (isIntegral(this) && isIntegral(jsonPrimitive)) {
          return this.getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
      }
      if (this.value instanceof Number && jsonPrimitive.value instanceof Number) {
          final double doubleValue = this.getAsNumber().doubleValue();
          final double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
          // Two doubles that differ by value still match when both are NaN, and 0.0 matches -0.0
          // because they compare equal with !=.
          if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
              return false;
          }
          return true;
      }
      else {
          // Reached when at least one side is not a Number, so the String "5" does not equal the
          // number 5.
          return this.value.equals(jsonPrimitive.value);
      }
  }

  @Override
  public final long getAsLong()
  {
    return this.value instanceof Number ? this.getAsNumber().longValue() :
      Long.parseLong(this.getAsString());
  }

  @Override
  public final String getAsString()
  {
      if (this.value instanceof String) {
          return (String)this.value;
      }
    if (this.value instanceof Number) {
      return this.getAsNumber().toString();
    }
      if (this.value instanceof Boolean) {
          return ((Boolean)this.value).toString();
    }
    throw new AssertionError("Unexpected value type: " + this.value
      .getClass());
  }

  public final Number getAsNumber()
  {
      if (this.value instanceof Number) {
          return (Number)this.value;
      }
      if (this.value instanceof String) {
          // Strings are wrapped as a lazily parsed number, so a non-numeric string fails only when
          // a value is read from it.
          return new LazilyParsedNumber((String)this.value);
      }
    throw new UnsupportedOperationException("Primitive is neither a number nor a string");
  }

  public static boolean isIntegral(final JsonPrimitive primitive) {
      if (!(primitive.value instanceof Number)) {
          return false;
      }
      final Number number = (Number)primitive.value;
      // Float, Double and any other Number type count as non-integral and take the double path in
      // equals and hashCode.
      return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
  }

  @Override
  public final int hashCode() {
      if (this.value == null) {
          return 31;
      }
      long longValue;
      // Integral values hash their long, other numbers hash the bits of their double, and Booleans
      // and Strings use their own hash.
      if (isIntegral(this)) {
          longValue = this.getAsNumber().longValue();
      }
      else {
          if (!(this.value instanceof Number)) {
              return this.value.hashCode();
          }
          longValue = Double.doubleToLongBits(this.getAsNumber().doubleValue());
      }
      // Folds the upper 32 bits into the lower 32, so Long 5 hashes to 5.
      return (int)(longValue ^ longValue >>> 32);
  }
}
