package ndrive

/**
 * What a place's icon shows: an image url (with its aspect ratio when known) or a drawable, and
 * whether the drawable takes the icon tint.
 */
data class IconModel(val imageUrl: String?, val aspectRatio: Float?, val tinted: Boolean, val iconRes: Int)
