/*
 * Checks server certificate chains through the platform's X509TrustManagerExtensions and returns
 * the chain the platform verified. On failure it throws SSLPeerUnverifiedException, which
 * checkServerTrusted does not declare. Equality and hashing follow the identity of the wrapped
 * trust manager only.
 */
package ndrive;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends TrustManagerBase {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final List checkServerTrusted(String str, List list) {
        // The list is copied into an array because the extensions API takes an array; every
        // element must be an X509Certificate.
        X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
        try {
            // The auth type is always "RSA", and str is passed as the host to verify against.
            return this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow always throws. The outer throw only keeps the catch block from falling
            // through.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares the wrapped trust manager by reference and ignores the extensions, so two
        // wrappers around the same manager are equal.
        return (obj instanceof TrustManagerWrapper) && ((TrustManagerWrapper) obj).trustManager == this.trustManager;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
