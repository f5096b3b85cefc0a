/*
 * Polynomials whose coefficients are elements of the given FiniteField, kept as ints with index i
 * holding the coefficient of Y^i. They can be decoded from and encoded to little-endian bytes,
 * using as many bytes per coefficient as the field's degree needs. degree is the index of the
 * highest nonzero coefficient, or -1 for the zero polynomial. add and scalarMultiply work on raw
 * arrays passed in, not on this object's coefficients.
 */
package ndrive;

public final class GfPolynomial {

    /**
     * This is -1 when every coefficient is zero.
     */
    public int degree;
    public int coefficients[];
    public FiniteField field;

    public GfPolynomial() {
    }

    // Each coefficient takes as many little-endian bytes as the field degree needs.
    public GfPolynomial(FiniteField finiteField, byte encoded[]) {
        field = finiteField;
        // For example, a field degree of 13 needs two bytes per coefficient, so bits ends at 16.
        int bits = 8;
        int bytesPerElement = 1;
        while (finiteField.degree > bits) {
            bytesPerElement++;
            bits += 8;
        }
        // Input that is empty, or not a whole number of coefficients long, is rejected.
        if (encoded.length == 0 || encoded.length % bytesPerElement != 0) {
            throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
        }
        coefficients = new int[encoded.length / bytesPerElement];
        int index = 0;
        int pos = 0;
        do {
            if (index >= coefficients.length) {
                break;
            }
            for (int shift = 0; shift < bits; shift += 8) {
                // Bytes 0x34 then 0x12 build 0x1234. Because the coefficient starts at zero and
                // each byte fills fresh bits, the XOR acts like OR here.
                coefficients[index] = (encoded[pos++] & 0xff) << shift ^ coefficients[index];
            }

            // Each decoded value must pass the field's isElement check.
            if (!field.isElement(coefficients[index])) {
                throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
            }
            index++;
        } while (true);
        // A top coefficient of zero is rejected unless it is the only one, so the input has no
        // trailing zero groups. A single all-zero group decodes to the zero polynomial.
        if (coefficients.length != 1 && coefficients[coefficients.length - 1] == 0) {
            throw new IllegalArgumentException(" Error: byte array is not encoded polynomial over given finite field GF2m");
        } else {
            updateDegree();
            return;
        }
    }

    public GfPolynomial(FiniteField fieldvec, int values[]) {
        field = fieldvec;
        // Trailing zeros are trimmed, so [3, 0, 0] keeps only [3]. Input that is all zeros, or
        // empty, becomes a single zero coefficient.
        int l = lastNonZeroIndex(values);
        int copy[];
        if (l == -1) {
            copy = new int[1];
        } else {
            if (values.length == l + 1) {
                copy = new int[values.length];
                System.arraycopy(values, 0, copy, 0, values.length);
            } else {
                copy = new int[l + 1];
                System.arraycopy(values, 0, copy, 0, l + 1);
            }
        }
        coefficients = copy;
        updateDegree();
    }

    /**
     * Returns -1 when the array is empty or all zeros.
     */
    public static int lastNonZeroIndex(int values[]) {
        int i = -1 + values.length;
        for (; i >= 0 && values[i] == 0; i--) ;
        return i;
    }

    /**
     * Adds coefficient by coefficient with XOR, giving an array as long as the longer input. After
     * the branch, first names the shorter array. For example, [1, 2] plus [3] gives [2, 2].
     * Trailing zeros are not trimmed, so [1] plus [1] gives [0].
     */
    public final int[] add(int first[], int second[]) {
        int result[];
        if (first.length < second.length) {
            result = new int[second.length];
            System.arraycopy(second, 0, result, 0, second.length);
        } else {
            result = new int[first.length];
            System.arraycopy(first, 0, result, 0, first.length);
            first = second;
        }
        for (int i = first.length - 1; i >= 0; i--) {
            result[i] = result[i] ^ first[i];
        }

        return result;
    }

    /**
     * Scans down from the last slot until it finds a nonzero coefficient, leaving degree at -1 if
     * there is none.
     */
    public final void updateDegree() {
        int i = -1 + coefficients.length;
        do {
            degree = i;
            int j = degree;
            if (j >= 0) {
                if (coefficients[j] != 0) {
                    return;
                }
                i = -1 + degree;
            } else {
                return;
            }
        } while (true);
    }

    /**
     * An index below 0 or above degree reads as 0.
     */
    public final int coefficient(int i) {
        if (i < 0 || i > degree) {
            return 0;
        } else {
            return coefficients[i];
        }
    }

    /**
     * Reverses the byte-array constructor: each coefficient is written low byte first, using the
     * same byte count per coefficient.
     */
    public final byte[] toByteArray() {
        int bits = 8;
        int bytesPerElement = 1;
        while (field.degree > bits) {
            bytesPerElement++;
            bits += 8;
        }
        byte encoded[] = new byte[coefficients.length * bytesPerElement];
        int pos = 0;
        for (int k = 0; k < coefficients.length; k++) {
            for (int shift = 0; shift < bits; shift += 8) {
                encoded[pos++] = (byte) (coefficients[k] >>> shift);
            }

        }

        return encoded;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof GfPolynomial)) {
            return false;
        }
        // Two polynomials are equal when they share a field and a degree and match on every
        // coefficient up to the last nonzero one.
        if (field.equals(((GfPolynomial) obj).field) && degree == ((GfPolynomial) obj).degree) {
            int own[] = coefficients;
            int others[] = ((GfPolynomial) obj).coefficients;
            int j = lastNonZeroIndex(own);
            if (j != lastNonZeroIndex(others)) {
                return false;
            }
            for (int k = 0; k <= j; k++) {
                if (own[k] != others[k]) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The hash starts from the field's polynomial value and folds in every stored coefficient,
        // using factor 31.
        int i = field.polynomial;
        int j = 0;
        while (j < coefficients.length) {
            int k = j + 1;
            i = i * 31 + coefficients[j];
            j = k;
        }
        return i;
    }

    public final int[] scalarMultiply(int values[], int i) {
        int j = lastNonZeroIndex(values);
        // A zero polynomial or a zero scalar gives a single zero coefficient.
        if (j == -1 || i == 0) {
            return new int[1];
        }
        if (i == 1) {
            // A scalar of 1 returns a copy of the whole input, trailing zeros included. The other
            // path returns only up to the last nonzero coefficient.
            int copy[] = new int[values.length];
            System.arraycopy(values, 0, copy, 0, values.length);
            return copy;
        }
        int result[] = new int[j + 1];
        int k = j;
        while (k >= 0) {
            // Each coefficient up to the last nonzero one goes to
            // AbstractModelProvider.gfMultiply, together with the scalar and the field's
            // polynomial value.
            result[k] = AbstractModelProvider.gfMultiply(values[k], i, field.polynomial);
            k--;
        }
        return result;
    }

    public final String toString() {
        String s = " Polynomial over " + field.toString() + ": \n";
        for (int i = 0; i < coefficients.length; i++) {
            StringBuilder builder = EnumUtil.newBuilder(s);
            int value = coefficients[i];
            String bits = "";
            // Prints field.degree bits per coefficient, most significant bit first, so a degree of
            // 4 and a value of 5 give "0101Y^i+".
            for (int bit = 0; bit < field.degree; bit++) {
                bits = FragmentTransactions.concat(((byte) value & 1) == 0 ? "0" : "1", bits);
                value >>>= 1;
            }
            s = builder.append(bits).append("Y^").append(i).append("+").toString();
        }

        return FragmentTransactions.concat(s, ";");
    }
}
