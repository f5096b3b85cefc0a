package ndrive

/** Stand-in for an ad measurement session (ads are not served here): the context and settings it was made with. */
class L31(val context: AN1, val configuration: ph1)
