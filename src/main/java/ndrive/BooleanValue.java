/*
 * ASN.1 BOOLEAN that counts any non-zero byte as true. Equality, hashing, DER conversion and
 * toString all reduce the byte to true or false, while encode writes the stored byte as it is,
 * under tag 1 with length 1.
 */
package ndrive;

import java.io.IOException;

public final class BooleanValue extends Asn1Object
{
    public final byte value;


    public static final BooleanValue FALSE = new BooleanValue((byte)0);
    /**
     * TRUE holds 0xFF (-1), the byte DER requires for true.
     */
    public static final BooleanValue TRUE = new BooleanValue((byte)-1);


    public BooleanValue(byte value)
    {
        this.value = value;
    }


    @Override
    public final int hashCode(){
        // Uses the same non-zero test as asn1Equals, so values that compare equal also hash
        // equally, for example 0x01 and 0xFF both give 1.
        return this.value != (byte)0 ? 1 : 0;
    }


    @Override
    public final boolean asn1Equals(Asn1Object o){
        if (!(o instanceof BooleanValue))
        {
            return false;
        }
        return (((BooleanValue) o).value != (byte)0) == (this.value != (byte)0);
    }


    @Override
    public final boolean isConstructed(){
        return false;
    }


    @Override
    public final void encode(Asn1OutputStream out, boolean withTag)
        throws IOException
    {
        out.writeTag(1, withTag);
        out.writeLength(1);
        out.write(this.value);
    }


    @Override
    public final int encodedLength(boolean withTag)
    {
        return Asn1OutputStream.encodedLength(1, withTag);
    }


    @Override
    public final Asn1Object toDerObject(){
        // Replaces any non-zero byte with the TRUE constant, so a stored 0x01 re-encodes as 0xFF.
        return (this.value != (byte)0) ? TRUE : FALSE;
    }

    @Override
    public final String toString(){
        return (this.value != (byte)0) ? "TRUE" : "FALSE";
    }
}
