/*
 * Gives ASN.1 objects a byte form and value equality, all derived from the unit that getUnit
 * returns. getEncoded encodes the unit through Asn1OutputStream, toBytes writes it through
 * Asn1Writer, and equals and hashCode both delegate to it.
 */
package ndrive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base for ASN.1 encodable objects.
 */
public abstract class EncodableNode implements Source, ByteEncodable
{
    @Override
    public abstract Asn1Object getUnit();

    /**
     * Each call encodes the unit again into a fresh buffer; nothing is cached between calls.
     */
    @Override
    public final byte[] getEncoded() throws IOException
    {
        ByteArrayOutputStream ByteArrayOutputStream = new ByteArrayOutputStream();
        getUnit().encodeTo(new Asn1OutputStream(ByteArrayOutputStream, 2), true);

        return ByteArrayOutputStream.toByteArray();
    }

    public final byte[] toBytes() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Asn1Writer(bytes, 2).writeObject(getUnit());

        return bytes.toByteArray();
    }

    @Override
    public int hashCode()
    {
        return getUnit().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        // Any Source can compare equal, not just an EncodableNode, because the test is
        // isEquivalent on the two units.
        if (!(obj instanceof Source))
        {
            return false;
        }

        Source other = (Source)obj;

        return getUnit().isEquivalent(other.getUnit());
    }
}
