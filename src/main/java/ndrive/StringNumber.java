/*
 * A Number that keeps its value as the original string and parses it again for each numeric view.
 * Equality and hashing use the string, so "1.0" and "1" are not equal.
 */
package ndrive;

import java.math.BigDecimal;

public final class StringNumber extends Number {

    public final String number;

    public StringNumber(String number) {
        this.number = number;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(number);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof StringNumber) {
            String otherNumber = ((StringNumber) obj).number;
            return number == otherNumber || number.equals(otherNumber);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(number);
    }

    @Override
    public final int hashCode() {
        return number.hashCode();
    }

    /**
     * Tries int first, then long narrowed to 32 bits, then BigDecimal. For "3000000000" the int
     * parse fails and the long 3000000000 casts to -1294967296. For "2.7" both integer parses fail
     * and BigDecimal gives 2. A string none of them accept throws NumberFormatException.
     */
    @Override
    public final int intValue() {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
        }
        try {
            return (int) Long.parseLong(number);
        } catch (NumberFormatException e) {
        }

        return new BigDecimal(number).intValue();
    }

    /**
     * Fractions and values past the long range fall through to BigDecimal, whose longValue drops
     * the fraction and keeps the low 64 bits.
     */
    @Override
    public final long longValue() {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
        }
        return new BigDecimal(number).longValue();
    }

    @Override
    public final String toString() {
        return number;
    }
}
