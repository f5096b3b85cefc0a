package ndrive

import javax.crypto.SecretKey

/** The unwrapped session key of a secure payload: its raw bytes for the given key algorithm, and the cipher transformation it is for. */
class SessionKey(val transformation: String, private val keyAlgorithm: String, private val bytes: ByteArray) : SecretKey {
    override fun getAlgorithm(): String = keyAlgorithm

    override fun getFormat(): String = "RAW"

    override fun getEncoded(): ByteArray = bytes.clone()
}
