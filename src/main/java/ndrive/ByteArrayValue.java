/*
 * Wraps a byte array as an ASN.1 value. Equality and hashing follow the array's contents, encoding
 * writes the bytes under tag value 18, and the size comes from the output stream's own length
 * calculation for the same withTag flag.
 */
package ndrive;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Asn1Object
{
    /**
     * The array is stored as passed in, so changing it later changes this value's hash and
     * equality.
     */
    public final byte[] data;
    
    public ByteArrayValue(final byte[] data) {
        this.data = data;
    }
    
    @Override
    public final int hashCode() {
        return ByteUtils.hashBytes(this.data);
    }
    
    @Override
    public final boolean isEqualTo(final Asn1Object asn1Object) {
        if (!(asn1Object instanceof ByteArrayValue)) {
            return false;
        }
        final byte[] data = this.data;
        final byte[] data2 = ((ByteArrayValue)asn1Object).data;
        return Arrays.equals(data, data2);
    }
    
    @Override
    public final void writeTo(final Asn1OutputStream out, final boolean withTag) throws IOException {
        out.writeEncoded(18, withTag, this.data);
    }
    
    @Override
    public final boolean isSpecial() {
        return false;
    }
    
    @Override
    public final int computeSize(final boolean withTag) {
        // The same withTag flag must be passed here as to writeTo, or the computed size will not
        // match what is written.
        return Asn1OutputStream.encodedLength(this.data.length, withTag);
    }
    
    @Override
    public final String toString() {
        return ByteStrings.fromBytes(this.data);
    }
}
