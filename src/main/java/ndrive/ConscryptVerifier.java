/*
 * Holds one shared instance of this ConscryptHostnameVerifier type in INSTANCE.
 */
package ndrive;

import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptVerifier implements ConscryptHostnameVerifier {
    public static final ConscryptVerifier INSTANCE = new ConscryptVerifier();
}
