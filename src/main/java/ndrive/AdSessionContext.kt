package ndrive

/** Stand-in for the context an ad measurement session is made in (ads are not served here). */
class AdSessionContext
