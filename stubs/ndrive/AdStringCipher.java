// Stand-in for the ad SDK's cipher of the class and method names it looks up by reflection (hidden
// strings: none is decoded here, so every lookup fails as a failed decryption and no method is found).
package ndrive;

public final class AdStringCipher {
    private AdStringCipher() {
    }

    public static byte[] decrypt(String encoded, byte[] key) throws DecryptionException {
        throw new DecryptionException("hidden names are not decoded");
    }
}
