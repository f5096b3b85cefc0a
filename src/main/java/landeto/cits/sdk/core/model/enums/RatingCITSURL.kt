package landeto.cits.sdk.core.model.enums

import com.kartatech.karta.gps.fr.R

/** Base address (string resource) of the rating API. */
enum class RatingCITSURL(val url: Int) {
    RATING_API(R.string.cits_url_rating_api)
}
