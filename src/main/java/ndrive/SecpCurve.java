/*
 * Models an elliptic curve over the prime field given by the first constructor argument; every
 * PrimeFieldElement it makes shares that prime and an optional fast-reduction constant. The
 * five-argument constructor fills the coefficients, order and cofactor and fixes coordinate system
 * 4. cloneCurve copies those fields into a new instance with its own point at infinity.
 * importPoint rebuilds foreign points' coordinates through fromBigInteger when it converts them
 * itself.
 */
package ndrive;

import java.math.BigInteger;

public final class SecpCurve extends PrimeCurve {
    public BigInteger prime;
    public BigInteger reduction;
    public PrimePoint infinityPoint;

    /**
     * Only passes the prime to the superclass; prime, reduction and the infinity point stay null
     * until a caller fills them, as cloneCurve does.
     */
    public SecpCurve(BigInteger bigInteger) {
        super(bigInteger);
    }

    public SecpCurve(BigInteger bigInteger, BigInteger bigInteger2, BigInteger bigInteger3, BigInteger bigInteger4, BigInteger bigInteger5) {
        super(bigInteger);
        this.prime = bigInteger;
        // E.g. a 256-bit prime whose top 64 bits are all ones makes the shifted value's long equal
        // -1 and gives reduction 2^256 - p; an 80-bit prime, or one with any zero in its top 64
        // bits, gives null.
        int bitLength = bigInteger.bitLength();
        // Fast reduction value 2^bitLength - p, only for large primes whose top 64 bits are all set
        this.reduction = bitLength < 96 || bigInteger.shiftRight(bitLength + (-64)).longValue() != -1 ? null : CurveConstants.ONE.shiftLeft(bitLength).subtract(bigInteger);
        this.infinityPoint = new PrimePoint(this, null, null, 1);
        // Must follow the prime and reduction assignments, since fromBigInteger reads both.
        this.coefficientA = fromBigInteger(bigInteger2);
        this.coefficientB = fromBigInteger(bigInteger3);
        this.order = bigInteger4;
        this.cofactor = bigInteger5;
        this.coordinateSystem = 4;
    }

    @Override
    public final EllipticCurve cloneCurve() {
        FieldElement fieldElement = this.coefficientA;
        FieldElement fieldElement2 = this.coefficientB;
        BigInteger bigInteger = this.order;
        BigInteger bigInteger2 = this.cofactor;
        BigInteger bigInteger3 = this.prime;
        SecpCurve secpCurve = new SecpCurve(bigInteger3);
        secpCurve.prime = bigInteger3;
        secpCurve.reduction = this.reduction;
        // The copy gets its own infinity point bound to itself; the coefficient elements, order
        // and cofactor are shared by reference.
        secpCurve.infinityPoint = new PrimePoint(secpCurve, null, null, 1);
        secpCurve.coefficientA = fieldElement;
        secpCurve.coefficientB = fieldElement2;
        secpCurve.order = bigInteger;
        secpCurve.cofactor = bigInteger2;
        secpCurve.coordinateSystem = 4;
        return secpCurve;
    }

    @Override
    public final CurvePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new PrimePoint(this, fieldElement, fieldElement2, 1);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new PrimeFieldElement(this.prime, this.reduction, bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return this.prime.bitLength();
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinityPoint;
    }

    @Override
    public final CurvePoint importPoint(CurvePoint point) {
        // Converts here only when the point is finite and from another curve, this curve uses
        // system 2, and the source uses 2, 3 or 4; x, y and the first z are re-created in this
        // field, and every other case goes to the superclass.
        if (this != point.curve && this.coordinateSystem == 2 && !point.isInfinity()) {
            int i = point.curve.coordinateSystem;
            if (i == 2 || i == 3 || i == 4) {
                return new PrimePoint(this, fromBigInteger(point.x.toBigInteger()), fromBigInteger(point.y.toBigInteger()), new FieldElement[]{fromBigInteger(point.zs[0].toBigInteger())}, 1);
            }
        }
        return super.importPoint(point);
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        // Systems 0, 1, 2 and 4 are reported as supported; 3 is not.
        return i == 0 || i == 1 || i == 2 || i == 4;
    }
}
