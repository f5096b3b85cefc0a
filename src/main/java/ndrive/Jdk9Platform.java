/*
 * TLS platform for runtimes that offer the Java 9 ALPN API on SSLParameters and SSLSocket.
 * isAvailable decides at class load whether it can be used; configureTlsExtensions sets the
 * offered protocols on a socket before the handshake, and getSelectedProtocol reads the negotiated
 * one afterwards.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Jdk9Platform
extends TlsPlatform {
    public static final boolean isAvailable;

    static {
        // When the version property is missing or the parser returns null, availability is decided
        // by probing SSLSocket for getApplicationProtocol instead.
        String property = System.getProperty("java.specification.version");
        Integer version;
        if (property != null) {
            version = StringNumbers.parseIntOrNull(property);
        } else {
            version = null;
        }
        boolean available = false;
        if (version != null) {
            // A parsed version of 9 or more is available; 8 or lower is not, and no probe is made.
            if (version.intValue() >= 9) {
                available = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                available = true;
            }
            catch (NoSuchMethodException noSuchMethodException) {
                // ALPN getter is not present on this runtime
            }
        }
        isAvailable = available;
    }

    public Jdk9Platform() {
        super(0);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String string, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        for (Object object : (Iterable)list) {
            // HTTP_1_0 is never offered over ALPN; the remaining protocols keep their list order
            // and are sent by id.
            if ((AlpnProtocol)object == AlpnProtocol.HTTP_1_0) continue;
            arrayList.add(object);
        }
        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        for (Object object : arrayList) {
            names.add(((AlpnProtocol)object).id);
        }
        sSLParameters.setApplicationProtocols((String[])names.toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        String selected = null;
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // A null or empty protocol means none was negotiated, and the method returns null; a
            // socket that throws UnsupportedOperationException also yields null.
            if (!(applicationProtocol == null ? true : StringUtils2.areEqual(applicationProtocol, ""))) {
                selected = applicationProtocol;
            }
        }
        catch (UnsupportedOperationException unsupportedOperationException) {
            // the socket does not report a negotiated protocol
        }
        return selected;
    }
}
