// Stand-in for the crypto library's arithmetic of polynomials over GF(2) held in an int (the app's
// copy of its finite field calls it under these names); the work is done by Bouncy Castle's
// PolynomialRingGF2, which the served bcprov holds.
package ndrive;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;

public final class Gf2Polynomials {
    private Gf2Polynomials() {
    }

    /** The degree of p: the index of its highest set bit, -1 for 0. */
    public static int highestBit(int p) {
        return PolynomialRingGF2.degree(p);
    }

    /** a times b modulo r. */
    public static int multiply(int a, int b, int r) {
        return PolynomialRingGF2.modMultiply(a, b, r);
    }

    /** The remainder of p divided by q. */
    public static int mod(int p, int q) {
        return PolynomialRingGF2.remainder(p, q);
    }
}
