/*
 * Carries one AES-GCM message as separate ciphertext, authentication tag and IV strings.
 */
package landeto.cits.sdk.core.encryption

data class EncryptedMessageWrapper(
    val data: String,
    val tag: String,
    val iv: String
)
