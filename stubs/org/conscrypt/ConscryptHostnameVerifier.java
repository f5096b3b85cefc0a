// Stand-in for Conscrypt's hostname verifier type (the security provider is not on this host).
package org.conscrypt;

public interface ConscryptHostnameVerifier {
}
