package ndrive

/** Stand-in for the settings of an ad measurement session (ads are not served here). */
class AdSessionConfiguration
