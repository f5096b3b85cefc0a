package ndrive

/** Stand-in for an ad measurement session (ads are not served here): the context and settings it was made with. */
class AdMeasurementSession(val context: AdSessionContext, val configuration: AdSessionConfiguration)
