package ndrive

/** A saved place as the saved-items list keeps it; an update replaces its rating only. */
data class SavedItem(
    val id: String,
    val rating: Int,
    val type: String?,
    val tags: List<String>,
    val labels: List<String>,
    val entries: List<String>,
    val attachments: List<String>,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val address: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    val postalCode: String?,
    val phone: String?,
    val website: String?,
    val priority: Int,
    val iconName: String?,
    val imageName: String?,
    val source: String?,
    val metadata: Map<String, String>,
    val flags: Int,
    val extraInfo: String?,
    val version: Long
)
