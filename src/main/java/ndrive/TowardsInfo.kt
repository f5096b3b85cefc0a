package ndrive

/** Where the next maneuver leads: name (and unabbreviated), language, route type, phoneme and its format. */
class TowardsInfo(
    val name: String?,
    val unabbreviated: String?,
    val languageCode: String?,
    val routeType: Int?,
    val phoneme: String?,
    val phonemeFormat: String?
)
