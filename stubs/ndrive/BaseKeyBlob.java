// Stand-in for the crypto library's encodable key type under the name the versioned key blob
// extends: an EncodableKey.
package ndrive;

public abstract class BaseKeyBlob extends EncodableKey {
}
