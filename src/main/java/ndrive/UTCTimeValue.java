/*
 * Holds a UTCTime as raw bytes and writes them as one primitive value. The constructor checks only
 * that there are at least two bytes and that the first two are ASCII digits. Equality and hashing
 * both use the byte contents, and toString converts them with TimeStrings.
 */
package ndrive;

import java.io.IOException;
import java.util.Arrays;

/**
 * class for dealing with UTC time
 */
public final class UTCTimeValue
    extends Asn1Object
{
    public final byte[]  timeBytes;

    public UTCTimeValue(
        byte[]  timeBytes)
    {
        //
        // explicitly check the contents of the string.
        //
        if (timeBytes.length < 2)
        {
            throw new IllegalArgumentException("UTCTime string too short");
        }

        this.timeBytes = timeBytes;
        // Example: the bytes of "99" pass, while "9A" fails at position 1.
        if (!isDigit(0)
                || !isDigit(1))
        {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
        }
    }

    private boolean isDigit(int pos)
    {
        // The length test keeps the index in range; 0x30 to 0x39 are the ASCII codes for '0' to
        // '9'.
        return timeBytes.length > pos && timeBytes[pos] >= 0x30 && timeBytes[pos] <= 0x39;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same bytes that asn1Equals compares, so equal values hash alike.
        return ByteArrayUtils.hash(this.timeBytes);
    }

    @Override
    public final boolean asn1Equals(
        Asn1Object o)
    {
        if (!(o instanceof UTCTimeValue))
        {
            return false;
        }

        UTCTimeValue other = (UTCTimeValue)o;

        return Arrays.equals(timeBytes, other.timeBytes);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag)
        throws IOException
    {
        // 23 is the UTCTime tag number
        out.writeEncoded(23, withTag, timeBytes);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        // The length follows from the byte count alone, matching what encode writes.
        return Asn1OutputStream.encodedLength(timeBytes.length, withTag);
    }

    @Override
    public final String toString()
    {
        return TimeStrings.fromBytes(timeBytes);
    }
}
