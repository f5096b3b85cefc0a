package ndrive;

import java.io.IOException;
import java.util.Arrays;

/**
 * Class: GeneralizedTime Is an ASN.1 GeneralizedTime held as its raw bytes.
 */
public class GeneralizedTime extends Asn1Object {
    public final byte[] bytes;

    /**
     * Method: GeneralizedTime
     * Constructor
     *
     * @param bytes To take in.
     */
    public GeneralizedTime(final byte[] bytes) {
        this.bytes = bytes;

        // A null array throws here before the length check.
        if (bytes.length < 4) {
            throw new IllegalArgumentException("GeneralizedTime string too short");
        }

        // Bytes 0 to 3 must be ASCII digits; shorter input was rejected above.
        if (!(this.isDigitAt(0) && this.isDigitAt(1) && this.isDigitAt(2) && this.isDigitAt(3))) {
            throw new IllegalArgumentException("illegal characters in GeneralizedTime string");
        }
    }

    /**
     * Method: hashCode
     * Returns the hashcode of the bytes.
     *
     * @return the hashcode.
     */
    @Override
    public final int hashCode() {
        return ByteArrays.hashCode(this.bytes);
    }

    /**
     * Method: asn1Equals
     * Is a method that implements the equals method of the Asn1Object class.
     *
     * @param another The instance to be compared with this instance.
     * @return "Is this instance equals to the given instance".
     */
    @Override
    public final boolean asn1Equals(final Asn1Object another) {
        // Only another GeneralizedTime can be equal, compared byte by byte.
        if (!(another instanceof GeneralizedTime)) {
            return false;
        }

        final byte[] bytes1 = ((GeneralizedTime) another).bytes;

        return Arrays.equals(this.bytes, bytes1);
    }

    @Override
    public void encode(final Asn1OutputStream stream, final boolean withTag) throws IOException {
        // 24 is the ASN.1 tag of GeneralizedTime
        stream.writeEncoded(24, withTag, this.bytes);
    }

    /**
     * Primitive encoding: the raw bytes form the whole content.
     */
    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(final boolean withTag) {
        return Asn1OutputStream.encodedLength(this.bytes.length, withTag);
    }

    /**
     * Both conversions wrap the same array in a DerGeneralizedTime.
     */
    @Override
    public Asn1Object toAsn1Object() {
        return new DerGeneralizedTime(this.bytes);
    }

    @Override
    public Asn1Object toDerObject() {
        return new DerGeneralizedTime(this.bytes);
    }

    /**
     * Method: isDigitAt
     * checks if the byte at the given index is in a number bound.
     *
     * @param index to check.
     * @return if that is true or not.
     */
    public final boolean isDigitAt(final int index) {
        // An index past the end counts as not a digit instead of throwing.
        if (this.bytes.length > index) {
            final byte n = this.bytes[index];
            // 48 to 57 are the ASCII codes of '0' to '9'.
            return (n >= 48 && n <= 57);
        }

        return false;
    }
}
