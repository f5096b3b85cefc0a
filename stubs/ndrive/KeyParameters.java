// Stand-in for the crypto library's qTESLA key parameters (served by Bouncy Castle's legacy
// qTESLA, whose parameters the copied key wrappers read under these names): the security
// category (algorithm, algorithmType) and the key bytes.
package ndrive;

public final class KeyParameters {
    public final int algorithm;
    public final int algorithmType;
    public final byte[] keyData;

    public KeyParameters(int securityCategory, byte[] keyData) {
        this.algorithm = securityCategory;
        this.algorithmType = securityCategory;
        this.keyData = keyData;
    }
}
