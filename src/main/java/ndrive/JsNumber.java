/*
 * Number value for a small script evaluator, backed by a Double. A null input becomes NaN. NaN and
 * zero count as false. asString prints in the style of JavaScript's number-to-string rules. The
 * only callable method is toString. Equality and hash follow Double.equals, so NaN equals NaN but
 * 0.0 and -0.0 differ.
 */
package ndrive;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsNumber implements JsValue {
    public final Double value;

    public JsNumber(Double n) {
        if (n == null) {
            value = Double.NaN;
        } else {
            value = n;
        }
    }

    @Override
    public final JsValue copyValue() {
        return new JsNumber(value);
    }

    @Override
    public final Boolean asBoolean() {
        Double aDouble = value;
        // -0.0 also yields false, because -0.0 != 0.0 is false.
        return !Double.isNaN(aDouble.doubleValue()) && aDouble.doubleValue() != 0.0d;
    }

    @Override
    public final Double asDouble() {
        return value;
    }

    @Override
    public final String asString() {
        Double aDouble = value;
        if (Double.isNaN(aDouble.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(aDouble.doubleValue())) {
            return (aDouble > 0.0d ? 1 : (aDouble == 0.0d ? 0 : -1)) > 0 ? "Infinity" : "-Infinity";
        }
        BigDecimal decimal = BigDecimal.valueOf(aDouble.doubleValue());
        // Zero, including -0.0, which BigDecimal cannot represent, becomes a scale-0 zero so it
        // prints as "0" rather than "0.0".
        if (decimal.signum() == 0) {
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        } else if (decimal.signum() == 0) {
            decimal = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Stripping trailing zeros makes precision count only significant digits. For example,
            // 1.50 becomes 1.5 with precision 2.
            decimal = decimal.stripTrailingZeros();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // precision - 1 fraction digits keeps every significant digit in the "0E0" form. For
        // example, 123.45 has precision 5 and formats as "1.2345E2".
        decimalFormat.setMinimumFractionDigits(decimal.precision() - 1);
        String str = decimalFormat.format(decimal);
        int exponentIndex = str.indexOf("E");
        if (exponentIndex > 0) {
            int exponent = Integer.parseInt(str.substring(exponentIndex + 1));
            // Exponential form is used only for exponents of -7 or below or 21 or above. For
            // example, 1e21 gives "1e+21" and 1e-7 gives "1e-7". Exponents from -6 to 20 use plain
            // notation, so "1.2345E2" becomes "123.45".
            if ((exponent >= 0 || exponent <= -7) && (exponent < 0 || exponent >= 21)) {
                str = str.replace("E-", "e-").replace("E", "e+");
            } else {
                str = decimal.toPlainString();
            }
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JsNumber) {
            return value.equals(((JsNumber) obj).value);
        }
        return false;
    }

    @Override
    public final Iterator getIterator() {
        return null;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final JsValue callMethod(String str, ScriptScope discoverPayload, ArrayList arrayList) {
        // Any method name other than "toString" throws IllegalArgumentException. The message is
        // built from the number's string and the method name.
        if ("toString".equals(str)) {
            return new JsString(asString());
        }
        throw new IllegalArgumentException(FragmentUtils.concatStrings(asString(), ".", str, " is not a function."));
    }

    @Override
    public final String toString() {
        return asString();
    }
}
