/*
 * Maps algorithm identifiers to VerifierFactory instances and builds public-key parameters from a
 * key info by looking up its algorithm. The table is filled once in the static initializer and
 * only read afterwards.
 */
package ndrive;

import java.io.IOException;
import java.util.HashMap;

public abstract class PublicKeyVerifierFactories {
    public static final HashMap FACTORIES;

    static {
        HashMap factories = new HashMap();
        // Several identifiers share a factory type; for example, both sha3_256 entries use type 3.
        // Lookup relies on the identifier's equals and hashCode.
        factories.put(AoaAccessoryFactory.sha3_256, new VerifierFactory(3));
        factories.put(AoaAccessoryFactory.sha3_256WithNull, new VerifierFactory(3));
        factories.put(AoaAccessoryFactory.sha3_512, new VerifierFactory(4));
        factories.put(AoaAccessoryFactory.sha384, new VerifierFactory(2));
        factories.put(AoaAccessoryFactory.sha3_256Mgf1, new VerifierFactory(5));
        factories.put(AoaAccessoryFactory.sha3_512Mgf1, new VerifierFactory(6));
        factories.put(SshEcDsaParametersHolder.id_ed25519, new VerifierFactory(5));
        factories.put(SshEcDsaParametersHolder.id_ed448, new VerifierFactory(6));
        factories.put(NistObjectIdentifiersProvider.id_Ed25519, new VerifierFactory(0));
        factories.put(AoaAccessoryFactory.id_RSASSA_PSS_rsae, new VerifierFactory(1));
        FACTORIES = factories;
    }

    public static PublicKeyParameters createVerifier(final PublicKeyInfo publicKeyInfo) throws IOException {
        AlgorithmId algorithmId = publicKeyInfo.algorithmIdentifier;
        VerifierFactory factory = (VerifierFactory) FACTORIES.get(algorithmId.algorithm);
        if (factory != null) {
            return factory.createVerifier(publicKeyInfo);
        } else {
            // An identifier missing from the table gives an IOException naming it, never a null
            // result.
            throw new IOException("algorithm identifier in public key not recognised: " + algorithmId.algorithm);
        }
    }
}
