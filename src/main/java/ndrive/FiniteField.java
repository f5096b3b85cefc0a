/*
 * Describes a binary field GF(2^m) by its reduction polynomial, which is decoded from exactly four
 * bytes and checked for irreducibility before use. The constructor sets degree last, and inverse
 * and isElement depend on it. inverse raises an element to the power 2^degree - 2 by square and
 * multiply, using Gf2Polynomials arithmetic modulo the polynomial. Equality compares both degree
 * and polynomial, while hashing uses the polynomial alone.
 */
package ndrive;

public final class FiniteField {
    public int degree = 0;
    public final int polynomial;

    public FiniteField(byte[] publicKeyBytes) {
        if (publicKeyBytes.length != 4) {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        // Little-endian decode: bytes {0x0B,0,0,0} give 0x0B, the polynomial x^3+x+1.
        polynomial = (publicKeyBytes[0] & 0xff) |
                ((publicKeyBytes[1] & 0xff) << 8) |
                ((publicKeyBytes[2] & 0xff) << 16) |
                ((publicKeyBytes[3] & 0xff) << 24);
        if (polynomial == 0) {
            throw new IllegalArgumentException("byte array is not an encoded finite field");
        }
        int n = Gf2Polynomials.highestBit(polynomial);
        // Only half of the highest-bit value is needed, since a reducible polynomial must have a
        // factor of at most half its degree.
        n >>>= 1;
        // The value 2 encodes the polynomial x. Squaring it modulo the polynomial on each pass
        // gives x^2, x^4, x^8 and so on.
        int v = 2;
        for (int i = 0; i < n; ++i) {
            v = Gf2Polynomials.multiply(v, v, polynomial);
            // XOR with 2 subtracts x in GF(2), which forms x^(2^k) - x for the gcd test.
            int a = v ^ 2;
            int b = polynomial;
            // Euclid's algorithm with polynomial mod leaves the gcd in a. Any gcd other than 1
            // reveals a factor, so the input is rejected.
            while (b != 0) {
                int c = Gf2Polynomials.mod(a, b);
                a = b;
                b = c;
            }
            if (a != 1) {
                throw new IllegalArgumentException("byte array is not an encoded finite field");
            }
        }
        degree = Gf2Polynomials.highestBit(polynomial);
    }

    public final int inverse(int a) {
        int n = 1;

        // a^(2^degree - 2)	= 1/a
        int b = (1 << (degree)) - 2;

        // b is 0 only when degree is 1, and that field's single nonzero element is its own
        // inverse.
        if (b == 0) {
            n = 1;
        } else if (a == 0) {
            // Zero has no inverse and is returned as 0.
            n = 0;
        } else if (a == 1) {
            n = 1;
        } else {
            int m = a;

            if (b < 0) {
                m = inverse(m);
                b = -b;
            }

            // square and multiply
            while (b != 0) {
                int x = polynomial;
                if ((b & 1) == 1) {
                    n = Gf2Polynomials.multiply(n, m, x);
                }
                m = Gf2Polynomials.multiply(m, m, x);
                b >>>= 1;
            }
        }

        return n;
    }

    public final boolean isElement(int val) {
        // 1 << 31 overflows to a negative int, so degree 31 accepts every nonnegative value.
        if (degree == 31) {
            return val >= 0;
        }
        return val >= 0 && val < (1 << degree);
    }

    @Override
    public boolean equals(Object object) {
        if (object != null && (object instanceof FiniteField)) {
            FiniteField finiteField = (FiniteField) object;

            return degree == finiteField.degree &&
                    polynomial == finiteField.polynomial;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: fields that are equal always share a polynomial.
        return polynomial;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Finite Field GF(2^").append(degree).append(") = ").append("GF(2)[X]/<");

        String x;

        if (polynomial == 0) {
            x = "0";
        } else {
            x = "";
            int c = 1;
            int p = polynomial;
            // Bit 0 is the constant term. For 0x0B the output is "1+x^1+x^3", and a polynomial
            // with no constant term starts with "+x^".
            if (((byte) (p & 1)) == 1) {
                x = "1";
            }
            p = p >>> 1;
            while (p != 0) {
                if (((byte) (p & 1)) == 1) {
                    x += "+x^" + c;
                }
                p = p >>> 1;
                c++;
            }
        }

        return EnumUtil.appendAndBuild(result, x, "> ");
    }
}
