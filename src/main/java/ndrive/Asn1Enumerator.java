/*
 * Enumerates ASN.1 objects from a parser using one object of lookahead: pending holds the next
 * element to hand out, and each nextElement call returns it and reads the one after. The
 * enumeration ends once a read yields null.
 */
package ndrive;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class Asn1Enumerator
implements Enumeration {
    public Asn1Object pending;
    public Asn1InputStream parser;

    public final Asn1Object readNext() {
        try {
            return this.parser.readObject();
        }
        catch (IOException iOException) {
            // Parse failures surface as an unchecked ErrorStateException, because Enumeration
            // methods cannot throw IOException.
            throw new ErrorStateException(0, iOException, "malformed ASN.1: " + iOException);
        }
    }

    @Override
    public boolean hasMoreElements() {
        if (this.pending != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object nextElement() {
        Asn1Object asn1Object = this.pending;
        if (asn1Object != null) {
            this.pending = this.readNext();
            return asn1Object;
        }
        throw new NoSuchElementException();
    }
}
