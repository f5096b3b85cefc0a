package landeto.cits.sdk.core.manager.traffic_sign

import com.kartatech.karta.gps.fr.R

/** Base address (string resource) of the static traffic sign tiles. */
enum class CITSTrafficSignURL(val urlResource: Int) {
    PRODUCTION(R.string.cits_url_traffic_signs_production),
    ACCEPTANCE(R.string.cits_url_traffic_signs_acceptance)
}
