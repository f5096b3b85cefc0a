package ndrive

/** The "custom" section of the remote configuration, field by field as read. */
data class CustomConfig(
    val attributes: Boolean?,
    val delayToDestination: Long?,
    val landscape: Boolean?,
    val builder: Long?,
    val defaultRatingContainer: Long?,
    val delimiter: Long?,
    val demoControl: Float?,
    val detailsShownPercentage: Int?,
    val dimiss: Long?,
    val disable: Long?,
    val discoverTask: Int?,
    val dismissTopTransition: Long?,
    val inactiveSignposts: Long?,
    val keyboard: Float?,
    val listening: Long?,
    val pedestrian: Float?,
    val persistent: Long?,
    val resultsList: Int?,
    val selectLocatorProduct: Boolean?,
    val longPress: Long?,
    val reRoute: Long?,
    val slightRight: Int?,
    val smoke: Long?
)
