package ndrive

/** The three text fields of a decoded secure payload (SecureConfigStore.decodeSecurePayload) and a flag, false when decoded. */
data class DecodedConfig(val primary: String, val secondary: String, val enabled: Boolean, val extra: String)
