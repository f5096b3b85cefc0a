/*
 * Derives an AES-256 key by ECDH over P-256 with a peer and uses it to seal and open messages with
 * AES-GCM. Callers run setup() with the user agent and environment key, then startKeyExchange() to
 * get the local public key, then completeKeyExchange() with the peer's public key. Only after that
 * do encrypt() and decrypt() work. The key pair, shared key and done flag are instance state, and
 * startKeyExchange() clears them each time it runs. Every cipher also binds a SHA-256 of the setup
 * values as associated data, so both sides must call setup() with the same pair.
 */
package landeto.cits.sdk.core.encryption

import landeto.cits.sdk.core.extensions.fromBouncyCastleBase64
import landeto.cits.sdk.core.extensions.toBase64String

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import okio.ByteString
import org.bouncycastle.jce.ECNamedCurveTable
import org.bouncycastle.jce.provider.BouncyCastleProvider

class EncryptionManager {
    /**
     * Set true only by a successful completeKeyExchange(); encrypt and decrypt throw while it is
     * false.
     */
    private var isKeyExchangedDone: Boolean = false

    /**
     * Filled by setup() together with userAgent and hashed into the GCM associated data; both must
     * be non-null before a key exchange.
     */
    private var environmentKey: String? = null
    private var userAgent: String? = null

    /**
     * Local EC key pair, created in startKeyExchange() and used by completeKeyExchange().
     */
    private var keyPair: KeyPair? = null

    /**
     * AES key from the last completed exchange; reset() clears it.
     */
    private var sharedKey: SecretKeySpec? = null

    private val bouncyCastleProvider = BouncyCastleProvider()

    init {
        // Security.addProvider does nothing if a provider with the same name is already installed,
        // so repeated instances are harmless here.
        Security.addProvider(bouncyCastleProvider)
    }

    /**
     * Expects X.509 SubjectPublicKeyInfo bytes, the same form startKeyExchange() returns; other
     * input makes generatePublic throw.
     */
    private fun decodePublicKey(byte: ByteArray): PublicKey{
        val keyFactory = KeyFactory.getInstance("EC", bouncyCastleProvider)

        return keyFactory.generatePublic(X509EncodedKeySpec(byte))
    }

    private fun generateKeyPair(): KeyPair{
        val keyPairGenerator = KeyPairGenerator.getInstance("EC", bouncyCastleProvider)
        // The "P-256" named curve from the provider's curve tables
        val spec2 = ECNamedCurveTable.getParameterSpec("P-256")
        keyPairGenerator.initialize(spec2, SecureRandom())
        return keyPairGenerator.generateKeyPair()
    }

    fun completeKeyExchange(message: ByteString){
        // Setup must come first; a null keyPair then means startKeyExchange() was skipped, so the
        // done flag is cleared before throwing.
        check(!(this.environmentKey == null || this.userAgent == null)) { "You need to run setup() first" }
        val keyPair = this.keyPair ?: run {
            setKeyExchangedDone(false)
            throw IllegalStateException("You need to call setup() and startKeyExchange() first")
        }
        val bytes = message.toByteArray()
        val peerKey = decodePublicKey(bytes)
        val keyAgreement = KeyAgreement.getInstance("ECDH", bouncyCastleProvider)
        keyAgreement.init(keyPair.private)
        keyAgreement.doPhase(peerKey, true)
        // The agreed secret is hashed again with SHA-256, giving 32 bytes and so an AES-256 key;
        // the peer must derive its key the same way.
        val secret = keyAgreement.generateSecret("SHA-256")
        val digest = MessageDigest.getInstance("SHA-256")
        val newKey = digest.digest(secret.encoded)
        this.sharedKey = SecretKeySpec(newKey, "AES")
        // A later call replaces the shared key but keeps using the same local key pair.
        setKeyExchangedDone(true)
    }

    fun decrypt(encryptedMessage: EncryptedMessageWrapper): ByteArray {
        check(!(!this.isKeyExchangedDone)) { "Key exchange must be completed before decryption can take place" }
        val sharedKeyValue = sharedKey ?: throw IllegalStateException("Shared key shouldn't be null")
        // The tag length of 128 bits must match the 16-byte tag that encrypt() splits off.
        val gcmParameterSpec = GCMParameterSpec(128, encryptedMessage.iv.fromBouncyCastleBase64())
        val cipher = aesGCMCipher(sharedKeyValue, gcmParameterSpec, false)
        val dataBytes = encryptedMessage.data.fromBouncyCastleBase64()
        val tagBytes = encryptedMessage.tag.fromBouncyCastleBase64()
        // The cipher expects ciphertext followed by tag, so the two are joined; for example, 5
        // data bytes and 16 tag bytes make a 21-byte input.
        val combinedArray = Arrays.copyOf(dataBytes, dataBytes.size + tagBytes.size)
        System.arraycopy(tagBytes, 0, combinedArray, dataBytes.size, tagBytes.size)
        // doFinal throws if the tag, IV, key or associated data differ from what the sender used.
        return cipher.doFinal(combinedArray)
    }

    fun encrypt(stringMessage: String): EncryptedMessageWrapper {
        // Text is sealed as its UTF-8 bytes.
        val bytesToEncrypt = stringMessage.toByteArray(Charsets.UTF_8)
        return encrypt(bytesToEncrypt)
    }

    fun encrypt(message: ByteString): EncryptedMessageWrapper {
        val bytesToEncrypt = message.toByteArray()
        return encrypt(bytesToEncrypt)
    }

    fun encrypt(bytesToEncrypt: ByteArray): EncryptedMessageWrapper {
        check(!(!this.isKeyExchangedDone)) { "Key exchange must be completed before encryption can take place" }
        val sharedKeyValue = sharedKey ?: throw IllegalStateException("Shared key shouldn't be null")
        // A fresh random IV on each call means the same plaintext gives different output.
        val gcmParameterSpec = GCMParameterSpec(128, generateIV())
        val cipher = aesGCMCipher(sharedKeyValue, gcmParameterSpec, true)
        val encrypted: ByteArray = cipher.doFinal(bytesToEncrypt)
        // doFinal returns the ciphertext with the 16-byte tag appended; 5 plaintext bytes give 21
        // bytes split at index 5, and an empty plaintext gives 16 bytes and an empty data field.
        val indexToDivide: Int = encrypted.size - TAG_SIZE_AES_GCM
        val aad = gcmParameterSpec.iv
        val encryptedMessage = EncryptedMessageWrapper(

            data = encrypted.copyOfRange(
                0,
                indexToDivide
            ).toBase64String(),
            tag = encrypted.copyOfRange(
                indexToDivide,
                encrypted.size
            ).toBase64String(),
            iv = Arrays.copyOf(aad, aad.size).toBase64String()
        )
        return encryptedMessage
    }

    private fun aesGCMCipher(
        key: SecretKeySpec,
        gcmParameterSpec: GCMParameterSpec,
        encryptMode: Boolean
    ): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding", bouncyCastleProvider)
        // The associated data is the SHA-256 of "environmentKey-userAgent"; for example,
        // setup("ua", "env") hashes "env-ua". It is never sent, so both sides must build the same
        // string.
        val sha256 =
            "$environmentKey-$userAgent".toByteArray(StandardCharsets.UTF_8)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(sha256)
        val mode = if (encryptMode) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
        cipher.init(mode, key, gcmParameterSpec)
        // The associated data is added after init and before any message bytes, which GCM
        // requires.
        cipher.updateAAD(digest)
        return cipher
    }

    private fun generateIV(): ByteArray {
        // 12 bytes is the IV length GCM uses directly, without deriving a counter block from it.
        val IV_SIZE_AES_GCM = 12
        val iv = ByteArray(IV_SIZE_AES_GCM)
        val randomSecureRandom = SecureRandom()
        randomSecureRandom.nextBytes(iv)
        return iv
    }

    /**
     * Drops the key material so that a new exchange starts clean; the setup values stay.
     */
    private fun reset() {
        keyPair = null
        sharedKey = null
        setKeyExchangedDone(false)
    }

    private fun setKeyExchangedDone(isKeyExchangedDone: Boolean) {
        if (this.isKeyExchangedDone != isKeyExchangedDone) {
            this.isKeyExchangedDone = isKeyExchangedDone
        }
    }

    fun isKeyExchangedDone(): Boolean {
        return isKeyExchangedDone
    }

    /**
     * This does not reset an existing exchange, but changing the values afterwards changes the
     * associated data of later messages.
     */
    fun setup(userAgent: String, environmentKey: String) {
        this.environmentKey = environmentKey
        this.userAgent = userAgent
    }

    fun startKeyExchange(): ByteArray {
        // The reset runs before the setup check, so even a failing call discards the previous
        // shared key.
        reset()
        check(!(this.environmentKey == null || this.userAgent == null)) { "You need to run setup() first" }
        keyPair = this.generateKeyPair()
        val publicKey = keyPair!!.public
        // These are X.509-encoded bytes, the form decodePublicKey() reads.
        return publicKey.encoded
    }

    companion object {
        /**
         * The GCM tag length in bytes, matching the 128 bits given to GCMParameterSpec.
         */
        private const val TAG_SIZE_AES_GCM = 16
    }
}
