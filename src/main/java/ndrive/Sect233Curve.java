/*
 * Describes a binary elliptic curve over a 233-bit field and creates its field elements and
 * points. The curve has coefficients a = 0 and b = 1, a fixed order, cofactor 4 and one supported
 * coordinate system.
 */
package ndrive;

import java.math.BigInteger;

public final class Sect233Curve extends AbstractCurve {
    /**
     * Each curve has one point-at-infinity instance, built with null coordinates and returned by
     * getInfinity.
     */
    public final Sect233Point infinity = new Sect233Point(this, null, null, 10);

    // Validates the shared constant as a 233-bit field element when the class loads.
    static {
        BigInteger value = CurveConstants.BASE_VALUE;
        // A null, negative or over-233-bit value throws here, so class initialisation fails with
        // ExceptionInInitializerError and no curve can be built.
        if (value == null || value.signum() < 0 || value.bitLength() > 233) {
            throw new IllegalArgumentException("x value invalid for SecT233FieldElement");
        }
        LongArrays.fromBigInteger(233, value);
    }

    public Sect233Curve() {
        super(233, 74, 0, 0);
        this.coefficientA = new Sect233FieldElement(BigInteger.valueOf(0L));
        this.coefficientB = new Sect233FieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexCodec.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    @Override
    public final Curve cloneCurve() {
        // Cloning builds a new curve rather than copying fields; the result matches because the
        // constructor sets every parameter.
        return new Sect233Curve();
    }

    @Override
    public final CurvePoint createRawPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new Sect233Point(this, fieldElement, fieldElement2, 10);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect233FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }
}
