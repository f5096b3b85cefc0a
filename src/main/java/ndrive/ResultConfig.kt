package ndrive

/** The "result" section of the remote configuration, field by field as passed. */
data class ResultConfig(
    val attributes: Boolean?,
    val maneuvers: Long?,
    val myProducts: Boolean?,
    val activation: Long?,
    val addressStreet: Long?,
    val appPackage: Long?,
    val backgroundCityBuildings: Long?,
    val connectors: Long?,
    val crosses: Long?,
    val demoMode: Long?,
    val entries: Long?,
    val file: Long?,
    val itemId: Long?,
    val noSelectedLocatorError: Long?,
    val parentName: Long?,
    val pinImageResized: Long?,
    val addAccount: Long?
)
