package landeto.cits.sdk.core.encryption

import landeto.cits.sdk.core.extensions.fromBouncyCastleBase64
import landeto.cits.sdk.core.extensions.toBase64String

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import ndrive.ArrayUtils
import ndrive.AsciiUtils
import ndrive.ByteUtils
import ndrive.Charsets2
import ndrive.CryptoProvider
import ndrive.CurveAliases
import ndrive.CurveOid
import ndrive.CurveParams
import ndrive.CurveRegistry
import ndrive.CurveRegistry1
import ndrive.CurveRegistry2
import ndrive.CurveRegistry3
import ndrive.CurveRegistry4
import ndrive.CurveRegistry5
import ndrive.CurveRegistry6
import ndrive.DecodedPublicKey
import ndrive.EcGenSpec
import ndrive.FieldCurve
import ndrive.LazyHolder
import ndrive.Message
import ndrive.PublicKeyValidator

/**
 * Runs one ECDH exchange and derives the AES-GCM key from it. Call setup(), then
 * startKeyExchange(), then completeKeyExchange(), before encrypt or decrypt.
 */
class EncryptionManager {
    private var isKeyExchangedDone: Boolean = false

    private var environmentKey: String? = null
    private var userAgent: String? = null

    private var keyPair: KeyPair? = null

    private var sharedKey: SecretKeySpec? = null

    private val bouncyCastleProvider = CryptoProvider()

    /**
     * Registers the provider for the whole JVM. addProvider returns -1 and changes nothing if a
     * provider of that name is already installed.
     */
    init {
        Security.addProvider(bouncyCastleProvider)
    }

    private fun decodePublicKey(byte: ByteArray): DecodedPublicKey{
        val keyFactory = KeyFactory.getInstance("EC", bouncyCastleProvider)

        PublicKeyValidator(byte)
        val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(byte))
        return publicKey as DecodedPublicKey
    }

    /**
     * Each curve lookup below runs only when every earlier one returned null.
     */
    private fun generateKeyPair(): KeyPair{
        val keyPairGenerator = KeyPairGenerator.getInstance("EC", bouncyCastleProvider)
        // Looks up the "P-256" curve in each named-curve registry in turn
        val spec: CurveParams? = (CurveRegistry.byName[AsciiUtils.toUpperAscii("P-256")] as LazyHolder?)?.value()
            ?: (try {
                val oid = CurveOid("P-256")
                (CurveRegistry.byOid[oid] as LazyHolder?)?.value()
            } catch (e: IllegalArgumentException) {
                // If CurveOid rejects the name, the lookup counts as not found and the remaining
                // registries are still tried.
                null
            })
            ?: (CurveRegistry1.byName[AsciiUtils.toUpperAscii("P-256")] as CurveOid?)
                ?.let { (CurveRegistry1.byOid[it] as LazyHolder?)?.value() }
            ?: (CurveRegistry2.byName[AsciiUtils.toUpperAscii("P-256")] as CurveOid?)
                ?.let { (CurveRegistry2.byOid[it] as LazyHolder?)?.value() }
            ?: run {
                // Upper-cases ASCII letters by hand, for example 'a' (97) minus 32 gives 'A' (65),
                // so the default locale has no effect.
                val chars = "P-256".toCharArray()
                var changed = false
                for (i in chars.indices) {
                    val c = chars[i]
                    if (c in 'a'..'z') {
                        chars[i] = c - 32
                        changed = true
                    }
                }
                (CurveAliases.byName[if (changed) String(chars) else "P-256"] as CurveOid?)
                    ?.let { (CurveRegistry2.byOid[it] as LazyHolder?)?.value() }
            }
            ?: (CurveRegistry3.byName[AsciiUtils.toUpperAscii("P-256")] as CurveOid?)
                ?.let { (CurveRegistry3.byOid[it] as LazyHolder?)?.value() }
            ?: (CurveRegistry4.byName[AsciiUtils.toUpperAscii("P-256")] as CurveOid?)
                ?.let { (CurveRegistry4.byOid[it] as LazyHolder?)?.value() }
            ?: (CurveRegistry5.byName["P-256"] as CurveOid?)?.let { CurveRegistry5.lookup(it) }
            ?: (CurveRegistry6.byName[AsciiUtils.toUpperAscii("P-256")] as CurveOid?)
                ?.let { (CurveRegistry6.byOid[it] as LazyHolder?)?.value() }
            ?: (try {
                val oid = CurveOid("P-256")
                (CurveRegistry1.byOid[oid] as LazyHolder?)?.value()
                    ?: (CurveRegistry2.byOid[oid] as LazyHolder?)?.value()
                    ?: (CurveRegistry3.byOid[oid] as LazyHolder?)?.value()
                    ?: (CurveRegistry4.byOid[oid] as LazyHolder?)?.value()
                    ?: CurveRegistry5.lookup(oid)
                    ?: (CurveRegistry6.byOid[oid] as LazyHolder?)?.value()
            } catch (e: IllegalArgumentException) {
                null
            })
        val spec2 = spec?.let {
            val fieldCurve: FieldCurve = it.curve.toFieldCurve()
            ByteUtils.copy(it.seed)
            return@let EcGenSpec().apply {
                this.curve = fieldCurve.canonical()
                this.oid = it.oid
            }
        }
        keyPairGenerator.initialize(spec2, SecureRandom())
        return keyPairGenerator.generateKeyPair()
    }

    /**
     * Needs setup() and then startKeyExchange(). Without a key pair, the exchange is left marked
     * as not done before this throws.
     */
    fun completeKeyExchange(message: Message){
        check(!(this.environmentKey == null || this.userAgent == null)) { "You need to run setup() first" }
        val keyPair = this.keyPair ?: run {
            setKeyExchangedDone(false)
            throw IllegalStateException("You need to call setup() and startKeyExchange() first")
        }
        val bytes = message.bytes()
        // generatePublic throws on a malformed encoding, so sharedKey stays unchanged.
        decodePublicKey(bytes)
        val keyAgreement = KeyAgreement.getInstance("ECDH", bouncyCastleProvider)
        keyAgreement.init(keyPair.private)
        keyAgreement.doPhase(null, true)
        val secret = keyAgreement.generateSecret("SHA-256")
        val digest = MessageDigest.getInstance("SHA-256")
        // A SHA-256 digest is always 32 bytes, so this yields an AES-256 key.
        val newKey = digest.digest(secret.encoded)
        this.sharedKey = SecretKeySpec(newKey, "AES")
        // The flag is set only after sharedKey is assigned.
        setKeyExchangedDone(true)
    }

    /**
     * Takes the parts from encrypt(). The AAD is rebuilt from the current setup() values, so both
     * sides must use the same ones.
     */
    fun decrypt(encryptedMessage: EncryptedMessageWrapper): ByteArray {
        check(!(!this.isKeyExchangedDone)) { "Key exchange must be completed before decryption can take place" }
        val sharedKeyValue = sharedKey ?: throw IllegalStateException("Shared key shouldn't be null")
        val gcmParameterSpec = GCMParameterSpec(128, encryptedMessage.iv.fromBouncyCastleBase64())
        val cipher = aesGCMCipher(sharedKeyValue, gcmParameterSpec, false)
        val dataBytes = encryptedMessage.data.fromBouncyCastleBase64()
        val tagBytes = encryptedMessage.tag.fromBouncyCastleBase64()
        // Java's GCM expects the tag after the ciphertext, for example 20 data bytes plus a
        // 16-byte tag make 36 bytes. doFinal throws AEADBadTagException if the key, IV, tag or AAD
        // differ.
        val combinedArray = Arrays.copyOf(dataBytes, dataBytes.size + tagBytes.size)
        System.arraycopy(tagBytes, 0, combinedArray, dataBytes.size, tagBytes.size)
        return cipher.doFinal(combinedArray)
    }

    fun encrypt(stringMessage: String): EncryptedMessageWrapper {
        val bytesToEncrypt = stringMessage.toByteArray(Charsets2.UTF8)
        return encrypt(bytesToEncrypt)
    }

    fun encrypt(message: Message): EncryptedMessageWrapper {
        val bytesToEncrypt = message.bytes()
        return encrypt(bytesToEncrypt)
    }

    fun encrypt(bytesToEncrypt: ByteArray): EncryptedMessageWrapper {
        check(!(!this.isKeyExchangedDone)) { "Key exchange must be completed before encryption can take place" }
        val sharedKeyValue = sharedKey ?: throw IllegalStateException("Shared key shouldn't be null")
        // Uses a fresh random 12-byte IV for each message. Reusing an IV with the same GCM key
        // breaks confidentiality.
        val gcmParameterSpec = GCMParameterSpec(128, generateIV())
        val cipher = aesGCMCipher(sharedKeyValue, gcmParameterSpec, true)
        val encrypted: ByteArray = cipher.doFinal(bytesToEncrypt)
        // doFinal returns the ciphertext followed by the tag. A 5-byte message gives 21 bytes,
        // which are split at index 5.
        val indexToDivide: Int = encrypted.size - TAG_SIZE_AES_GCM
        // The IV travels with the message so decrypt can rebuild the GCMParameterSpec.
        val aad = gcmParameterSpec.iv
        val encryptedMessage = EncryptedMessageWrapper(

            data = ArrayUtils.copyOfRange(
                encrypted,
                0,
                indexToDivide
            ).toBase64String(),
            tag = ArrayUtils.copyOfRange(
                encrypted,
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
        // SHA-256 of "environmentKey-userAgent" is authenticated as AAD but never sent, which ties
        // each message to the setup() values.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding", bouncyCastleProvider)
        val sha256 =
            "$environmentKey-$userAgent".toByteArray(StandardCharsets.UTF_8)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(sha256)
        val mode = if (encryptMode) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
        cipher.init(mode, key, gcmParameterSpec)
        // AAD must be supplied after init and before any data is processed.
        cipher.updateAAD(digest)
        return cipher
    }

    private fun generateIV(): ByteArray {
        val IV_SIZE_AES_GCM = 12
        val iv = ByteArray(IV_SIZE_AES_GCM)
        val randomSecureRandom = SecureRandom()
        randomSecureRandom.nextBytes(iv)
        return iv
    }

    /**
     * After this, encrypt and decrypt fail until completeKeyExchange succeeds again.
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
     * These values feed the AAD. Changing them makes messages sealed under the old values fail to
     * decrypt.
     */
    fun setup(userAgent: String, environmentKey: String) {
        this.environmentKey = environmentKey
        this.userAgent = userAgent
    }

    /**
     * Resets before checking setup, so even a failing call discards the earlier session. Returns
     * the X.509-encoded public key for the peer.
     */
    fun startKeyExchange(): ByteArray {
        reset()
        check(!(this.environmentKey == null || this.userAgent == null)) { "You need to run setup() first" }
        keyPair = this.generateKeyPair()
        val publicKey = keyPair!!.public as DecodedPublicKey
        return publicKey.encoded
    }

    companion object {
        /**
         * Length in bytes, matching the 128-bit tag length passed to GCMParameterSpec.
         */
        private const val TAG_SIZE_AES_GCM = 16
    }
}
