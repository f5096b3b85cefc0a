/*
 * Plain value holder for device details; only the OS and device type must be given, and the rest
 * default to null.
 */
package landeto.cits.sdk.core.model.request

data class DeviceInfo (val deviceOS: String,
                       val deviceType: String,
                       val deviceId: String? = null,
                       val deviceAndroidVersionRelease: String? = null,
                       val deviceAndroidVersionSdk: Int? = null)
