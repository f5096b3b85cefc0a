package ndrive;

import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * The platform's default chain cleaner: walks from the server's certificate to its signers, taking
 * each from the trusted issuers first and from the rest of the sent chain otherwise, and ends at a
 * self-signed trusted root or at the last trusted signer found.
 */
public final class IssuerChainCleaner extends CertificateChainCleaner {
    private static final int MAX_SIGNERS = 9;
    public final X509Certificate[] trustedIssuers;

    public IssuerChainCleaner(X509Certificate[] trustedIssuers) {
        this.trustedIssuers = trustedIssuers;
    }

    @Override
    public final List checkServerTrusted(String hostname, List chain) {
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrusted = false;
        for (int i = 0; i < MAX_SIGNERS; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trusted = trustedSigner(toVerify);
            if (trusted != null) {
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                // A self-signed trusted certificate is a root: the chain is complete.
                if (signedBy(trusted, trusted)) {
                    return result;
                }
                foundTrusted = true;
                continue;
            }
            boolean found = false;
            for (Iterator it = queue.iterator(); it.hasNext(); ) {
                X509Certificate signing = (X509Certificate) it.next();
                if (signedBy(toVerify, signing)) {
                    it.remove();
                    result.add(signing);
                    found = true;
                    break;
                }
            }
            if (!found) {
                if (foundTrusted) {
                    return result;
                }
                throw sneakyThrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify));
            }
        }
        throw sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + result));
    }

    private X509Certificate trustedSigner(X509Certificate cert) {
        for (X509Certificate issuer : trustedIssuers) {
            if (issuer.getSubjectX500Principal().equals(cert.getIssuerX500Principal()) && signedBy(cert, issuer)) {
                return issuer;
            }
        }
        return null;
    }

    private static boolean signedBy(X509Certificate cert, X509Certificate signer) {
        if (!cert.getIssuerX500Principal().equals(signer.getSubjectX500Principal())) {
            return false;
        }
        try {
            cert.verify(signer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
