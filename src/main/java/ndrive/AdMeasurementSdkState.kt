package ndrive

/**
 * Stand-in for the ad measurement SDK's state (ads are not served here): instance is its one
 * instance and activated tells whether the SDK was activated, which nothing here does.
 */
class AdMeasurementSdkState {
    @JvmField
    var activated: Boolean = false

    companion object {
        @JvmField
        val instance: AdMeasurementSdkState = AdMeasurementSdkState()
    }
}
