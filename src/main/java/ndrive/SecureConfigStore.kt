/*
 * Reads and saves settings records through Database.run, pairing each query with a subscriber
 * bound to this store. It also decrypts a configuration payload using a locally stored private key
 * and an unwrapped session key. loadUserProfile backs loadCurrentUser, updateSetting and hasFlag,
 * so a missing profile makes them return null, do nothing or return false.
 */
package ndrive

import android.util.Base64

import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec

import javax.crypto.Cipher

import kotlinx.coroutines.flow.MutableSharedFlow

import com.google.gson.JsonParser

class SecureConfigStore(
    val repository: ApiService2
) {
    /** The store events ResultSubscriber2 passes on; EventCollector hands them to its callback. */
    val events = MutableSharedFlow<StoreEvent>()

    /**
     * Maps DbSuccess to its value and DbFailure to null, and throws on any other result.
     */
    suspend fun loadSettings(): PlaceSelectionState? {
        val descriptor = PlaceSelectionState.descriptor
        val limiter = FindByIdQuery(descriptor, 6023L)
        val subscriber = ResultSubscriber2(this)
        val result = Database.run(68010L, DbOperation(limiter, subscriber, null)) as DbResult
        return when (result) {
            is DbSuccess -> result.value as PlaceSelectionState?
            is DbFailure -> null
            else -> throw ExceptionWithCode(14)
        }
    }

    /**
     * Unlike loadSettings, any non-success result, including an unknown kind, yields null instead
     * of throwing.
     */
    suspend fun loadUserProfile(): ReportSession? {
        val descriptor = ReportSession.TYPE
        val limiter = FindByIdQuery(descriptor, 5565L)
        val loader = LoaderHelper(this, null)
        val result = Database.run(68010L, DbOperation(limiter, loader, null)) as DbResult
        val success = result as? DbSuccess
        return success?.value as ReportSession?
    }

    // Unwraps the session key with the stored private key, then decrypts and parses the payload
    suspend fun decodeSecurePayload(s: String?): CacheKey4? {
        if (s == null) return null
        val encodedKey = StringKeys.lookup("canonical")
        val wrappedKey = StringKeys.lookup("capabilities")

        // Flag 2 is Base64.NO_WRAP, used here for the payload and both stored keys.
        val payload = Base64.decode(s, 2)
        val keyAlgorithm = StringKeys.lookup("alternatives")
        val keyBytes = Base64.decode(encodedKey, 2)
        val key = KeyFactory.getInstance(keyAlgorithm).generatePrivate(PKCS8EncodedKeySpec(keyBytes))
        val unwrapTransformation = StringKeys.lookup("always_safe_mode")
        val wrappedKeyBytes = Base64.decode(wrappedKey, 2)
        val unwrapCipher = Cipher.getInstance(unwrapTransformation)
        // Mode 2 is Cipher.DECRYPT_MODE, so the private key unwraps the session key bytes.
        unwrapCipher.init(2, key)
        val sessionKeyBytes = unwrapCipher.doFinal(wrappedKeyBytes)

        val keyParameter = StringKeys.lookup("ambiguous")
        val transformation = StringKeys.lookup("alternative_estimated_time")
        val sessionKey = SessionKey(transformation, keyParameter, sessionKeyBytes)
        val payloadCipher = Cipher.getInstance(transformation)
        // Cipher failures here throw, because only the parse below is guarded.
        payloadCipher.init(2, sessionKey)
        val decrypted = payloadCipher.doFinal(payload)

        val json = String(decrypted, Charsets2.charset)
        // Only JSON parsing and field reads are guarded, so a missing field or a non-object body
        // gives null.
        return runCatching {
            val fields = JsonParser.parseString(json).asJsonObject
            val first = fields.get(StringKeys.lookup("menu_dismissed")).asString
            val second = fields.get(StringKeys.lookup("submission")).asString
            val third = fields.get(StringKeys.lookup("noop")).asString
            // The second and third fields are swapped into CacheKey4's argument order, and the
            // flag is always false.
            CacheKey4(first, third, false, second)
        }.getOrNull()
    }

    suspend fun loadCurrentUser() = loadUserProfile()?.user

    /**
     * Saves s to DefaultInstances.primary, and the boolean is the save outcome, not a stored flag.
     */
    suspend fun checkFeature(s: PlaceSelectionState): Boolean {
        val request = SaveQuery(s, DefaultInstances.primary)
        val subscriber = ResultSubscriber3(this, null)
        val result = Database.run(64616L, DbOperation(request, subscriber, null)) as DbResult
        return when (result) {
            is DbSuccess -> true
            is DbFailure -> false
            else -> throw ExceptionWithCode(14)
        }
    }

    suspend fun updateSetting(b: Boolean) {
        val profile = loadUserProfile() ?: return
        // Returns early when enabled already equals b, so no write is issued. The save result is
        // never inspected.
        if (profile.enabled == b) return
        val request = SaveQuery(profile.copy(enabled = b), SaveTargets.session)
        val listener = Listener3(this, null)
        Database.run(64616L, DbOperation(request, listener, null))
    }

    suspend fun hasFlag(): Boolean {
        val profile = loadUserProfile()
        val flag = profile?.enabled
        return flag ?: false
    }
}
